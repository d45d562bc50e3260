/*
 * Receives the result of the sign-in activity. On success it builds the Drive service from the
 * account, then publishes the signed-in flag and the account through the view model.
 */
package signin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.drive.DriveViewModel;

import com.fenlatec.aiabidan.ui.sync.SyncFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

/**
 * Completes the interactive sign-in: the account the sign-in screen gave is the one the Drive
 * client uses.
 */
public final class SignInResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SyncFragment fragment;
    public final int kind;

    public SignInResultCallback(final SyncFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {
        final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        // A failed or cancelled sign-in returns here without a word, leaving the signed-in state
        // untouched.
        if (!task.isSuccessful()) {
            return;
        }
        final DriveViewModel viewModel = fragment.getViewModel();
        // The service is built before signedIn is posted, so observers reacting to the flag find
        // the service already in place.
        viewModel.buildDriveService(task.getResult());
        viewModel.signedIn.postValue(Boolean.TRUE);
        // postValue hands the values to the main thread, so this works from any thread.
        viewModel.account.postValue(task.getResult());
    }
}
