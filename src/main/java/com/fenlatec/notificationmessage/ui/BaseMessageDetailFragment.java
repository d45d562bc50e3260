/*
 * Shows one message on a detail screen. onCreate takes the message and the home-button choice from
 * the fragment arguments. onViewCreated then installs the layout's toolbar as the activity's
 * action bar and fills in the title, body and relative date from that message, plus the header
 * image and action button when their fields are present. Subclasses provide bindMessage.
 */
package com.fenlatec.notificationmessage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fenlatec.aiabidan.R;
import com.fenlatec.notificationmessage.entity.MyMessage;

import app.details.listeners.ActionClickListener;

import formatting.TextFormatter;

import java.util.Date;

public abstract class BaseMessageDetailFragment extends Fragment {
    public MyMessage message;
    /**
     * Starts as true, but onCreate replaces it whenever arguments are present, using the argument
     * value, which defaults to false.
     */
    public boolean mHomeButtonToBack = true; //what does home button do? go back, or go home?

    public TextView titleView;
    public TextView bodyView;
    public TextView dateView;
    public ImageView headerImageView;
    public Button actionButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_detail, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The cast requires the host to be an AppCompatActivity. The toolbar has to be set as the
        // support action bar before getSupportActionBar can return it.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();

        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();

        // When true, the action bar shows the home button as an up arrow. When false, the bar is
        // left as the activity set it up.
        if (mHomeButtonToBack) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
        }

        actionButton = view.findViewById(R.id.btn_action);
        titleView = view.findViewById(R.id.tv_title);
        bodyView = view.findViewById(R.id.tv_body);
        dateView = view.findViewById(R.id.tv_date);


        //Set content of the TextViews from the message object.
        String title = TextFormatter.format(message.title);
        // Requires message to have been supplied under MY_MESSAGE, since it is dereferenced here
        // without a null check.
        String body = TextFormatter.format(message.body);
        // A missing date falls back to the current time, so the date view then shows a span
        // relative to now.
        Date date = message.date != null ? message.date : new Date();
        CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(date.getTime());

        titleView.setText(title);
        bodyView.setText(body);
        dateView.setText(relativeDate);

        headerImageView = view.findViewById(R.id.img_header);

        //Set up header image.
        if (!TextUtils.isEmpty(message.imageUrl)) {
            headerImageView.setVisibility(View.VISIBLE);
            // Glide ties the load to this fragment's lifecycle and scales the image to fit inside
            // the view.
            Glide.with(this).load(message.imageUrl).fitCenter().into(headerImageView);

        } else {
            headerImageView.setVisibility(View.GONE);
        }

        // The button is shown only when button text is present; otherwise it is set to GONE and
        // takes no space in the layout.
        if (!TextUtils.isEmpty(message.buttonText)) {
            String buttonText = TextFormatter.format(message.buttonText);
            actionButton.setText(buttonText);
            actionButton.setOnClickListener(new ActionClickListener(this, 3));
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Rebuilds the MyMessage through its Parcelable CREATOR. If the key is absent, message
            // stays null.
            message = getArguments().getParcelable("MY_MESSAGE");
            mHomeButtonToBack = getArguments().getBoolean("HOME_BUTTON_TO_BACK", false);
        }
    }

    public abstract void bindMessage(MyMessage message);
}
