/*
 * Holds fragment_sync's views, looked up once from the root ConstraintLayout passed to bind, so
 * screens reach them as fields instead of repeated findViewById calls. The constructor is private,
 * so bind is the only way to make one, and it needs the view to be a ConstraintLayout. Each lookup
 * searches the whole tree under root, so views nested inside the header, content or footer
 * sections are found too. A missing id leaves its field null rather than failing here.
 */
package com.fenlatec.aiabidan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.aiabidan.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;

/** The views of fragment_sync. */
public final class FragmentSyncBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final MaterialToolbar toolbar;
    public final SignInButton signInButton;
    public final Button signOutButton;
    public final Button syncButton;
    public final TextView titleText;
    public final TextView userName;
    public final TextView userEmail;
    public final ImageView userProfilePicture;

    private FragmentSyncBinding(final ConstraintLayout root) {
        this.root = root;
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.footerLayout = root.findViewById(R.id.footer_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.signInButton = root.findViewById(R.id.sign_in_button);
        this.signOutButton = root.findViewById(R.id.sign_out_button);
        this.syncButton = root.findViewById(R.id.sync_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.userName = root.findViewById(R.id.user_name);
        this.userEmail = root.findViewById(R.id.user_email);
        this.userProfilePicture = root.findViewById(R.id.user_profile_picture);
    }

    /**
     * The view must be the layout's own root; a view of another type throws ClassCastException.
     */
    public static FragmentSyncBinding bind(final View view) {
        return new FragmentSyncBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
