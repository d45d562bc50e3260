/*
 * Routes one click callback to one of seven behaviours chosen by the kind given at construction,
 * casting the target to the type that kind expects. Kinds 0 to 3 act on screens: they close the
 * in-page search bar, start a dictionary sync or show an offline dialog, play a phonetic sound, or
 * open a message's link. Kind 4, kind 5 and any other value act on text field end icons: they
 * clear the text, toggle a dropdown or toggle password masking. A target of the wrong type for its
 * kind fails with a ClassCastException when the click arrives.
 */
package app.details.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.drive.DriveViewModel;
import drive.SyncFileTask;

import com.fenlatec.WebSearchView;
import com.fenlatec.aiabidan.ui.sync.SyncFragment;
import com.fenlatec.ipapronunciation.ui.IPAPronunciationFragment;
import com.fenlatec.notificationmessage.entity.MyMessage;
import com.fenlatec.notificationmessage.ui.BaseMessageDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

/**
 * Click handler shared by several screens; the kind selects what a click does.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; negative values and values above 5 fall through to the
     * password toggle.
     */
    public final int kind;
    /**
     * The object acted on. Its required type depends on kind, and it is cast on each click rather
     * than checked at construction.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WebSearchView webSearchView = (WebSearchView) target;
                Intrinsics.checkNotNullParameter(webSearchView, "$webSearchView");
                webSearchView.setVisibility(View.GONE);
                webSearchView.resetState();
                return;
            case 1:
                SyncFragment syncFragment = (SyncFragment) target;
                Intrinsics.checkNotNullParameter(syncFragment, "this$0");
                // A null active network counts as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) syncFragment.requireContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // isConnectedOrConnecting() also accepts a network that is still coming up, so a
                // sync can start before the link is fully established.
                boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                if (connected) {
                    DriveViewModel viewModel = syncFragment.getViewModel();
                    viewModel.getClass();
                    // The sync of the dictionary file runs on the IO dispatcher inside the view
                    // model's scope, so the click returns at once and the work is tied to the view
                    // model's lifetime rather than the fragment's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncFileTask(viewModel, "dictionary.dict", null));
                    return;
                } else {
                    // When offline, the fragment's prepared dialog is shown; if that field was
                    // never assigned, an uninitialized-property exception is thrown instead.
                    Dialog dialog = syncFragment.connectionDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                        throw null;
                    }
                }
            case 2:
                IPAPronunciationFragment iPAPronunciationFragment = (IPAPronunciationFragment) target;
                Intrinsics.checkNotNullParameter(iPAPronunciationFragment, "this$0");
                try {
                    Object tag = view.getTag();
                    // The tag is split on '#' and the second part is the symbol, so a tag "a#b"
                    // gives "b". A tag without '#' makes get(1) throw, and a null tag makes
                    // toString() throw; both end in the catch below.
                    String symbol = (String) StringsKt.split(tag.toString(), new String[]{"#"}, false, 0).get(1);
                    Object sound = IPAPronunciationFragment.pronunciationSounds.get(symbol);
                    // A symbol missing from the map becomes 0, which means no sound; a nonzero
                    // value is passed to MediaPlayer.create as a resource id.
                    int intValue = ((Number) (sound == null ? Integer.valueOf(0) : sound)).intValue();
                    if (intValue != 0) {
                        // The previous player is stopped and released before a new one replaces
                        // it, so only one sound plays at a time and the old player's resources are
                        // freed.
                        MediaPlayer mediaPlayer = iPAPronunciationFragment.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                        MediaPlayer mediaPlayer2 = iPAPronunciationFragment.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.release();
                        }
                        // MediaPlayer.create returns null when the resource can't be prepared; the
                        // field then holds null and nothing plays.
                        MediaPlayer create = MediaPlayer.create(iPAPronunciationFragment.requireContext(), intValue);
                        iPAPronunciationFragment.mediaPlayer = create;
                        if (create != null) {
                            create.start();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                BaseMessageDetailFragment baseMessageDetailFragment = (BaseMessageDetailFragment) target;
                MyMessage myMessage = baseMessageDetailFragment.message;
                // The toast appears before the checks, so it shows even when the message lacks a
                // package name or sender and nothing opens.
                Toast.makeText(baseMessageDetailFragment.requireContext(), "Please Wait!", Toast.LENGTH_SHORT).show();
                String packageName = myMessage.packageName;
                String sender = myMessage.sender;
                if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(sender)) {
                    return;
                }
                // packageName picks the destination. "fb", "play" and "m.me" try an app link first
                // and fall back to a web page for the same sender, "web" opens the sender itself,
                // and any other value binds the message to the screen again.
                switch (packageName) {
                    case "fb":
                        Context requireContext = baseMessageDetailFragment.requireContext();
                        try {
                            // getPackageInfo throws when the app isn't installed, which sends
                            // control to the web fallback; a failing startActivity ends there too.
                            requireContext.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + sender));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireContext.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + sender));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireContext.startActivity(intent2);
                            return;
                        }
                    case "play":
                        Context requireContext2 = baseMessageDetailFragment.requireContext();
                        try {
                            // No install check is made here: when no app handles the store link,
                            // startActivity throws ActivityNotFoundException and the web page
                            // opens instead.
                            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sender));
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireContext2.startActivity(intent3);
                            return;
                        } catch (Exception e) {
                            Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + sender));
                            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireContext2.startActivity(intent4);
                            return;
                        }
                    case "m.me":
                        Context requireContext3 = baseMessageDetailFragment.requireContext();
                        try {
                            Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/" + sender));
                            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireContext3.startActivity(intent5);
                            return;
                        } catch (Exception e) {
                            Intent intent6 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/" + sender));
                            intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            requireContext3.startActivity(intent6);
                            return;
                        }
                    case "web":
                        // Only senders beginning with "http" are opened and any other web sender
                        // is ignored. The fragment starts this activity itself, without the
                        // new-task flag.
                        if (sender.startsWith("http")) {
                            Uri parse = Uri.parse(sender);
                            baseMessageDetailFragment.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                            return;
                        }
                        return;
                    default:
                        // Unknown package names don't navigate anywhere; the message is bound to
                        // the screen again instead.
                        baseMessageDetailFragment.bindMessage(myMessage);
                        return;
                }
            case 4:
                ClearTextEndIconDelegate controller = (ClearTextEndIconDelegate) target;
                EditText editText = controller.editText;
                // Nothing happens while no field is attached.
                if (editText != null) {
                    Editable text = editText.getText();
                    // The text is cleared when present; refreshIconState() runs whenever the field
                    // exists, even with null text.
                    if (text != null) {
                        text.clear();
                    }
                    controller.refreshIconState();
                    return;
                }
                return;
            case 5:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            default:
                PasswordToggleEndIconDelegate toggler = (PasswordToggleEndIconDelegate) target;
                TextView textView = toggler.editText;
                if (textView != null) {
                    // The caret position is read before the transformation changes so that it can
                    // be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggler.editText;
                    // The condition reduces to "the field currently masks its text". Masked text
                    // is revealed by removing the transformation; otherwise the password mask is
                    // applied.
                    if (!((textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true)) {
                        toggler.editText.setTransformationMethod(null);
                    } else {
                        toggler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd() is -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0) {
                        toggler.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the mask changes, so it reflects the new state.
                    toggler.refreshIconState();
                    return;
                }
                return;
        }
    }
}
