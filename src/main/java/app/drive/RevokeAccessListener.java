/*
 * Completion callback for a Google sign-in task that clears the view model's account and marks it
 * signed out. The kind chosen at construction decides when: 0 clears state only if the task
 * succeeded, and any other value clears it whatever the outcome. signOut uses kind 1.
 */
package app.drive;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class RevokeAccessListener implements OnCompleteListener<Void> {
    /**
     * Picks the branch in onComplete; only 0 is treated specially.
     */
    public final int kind;

    public final DriveViewModel viewModel;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        DriveViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // only clear the signed-in state when the request succeeded
                if (task.isSuccessful()) {
                    viewModel.account.postValue(null);
                    viewModel.signedIn.postValue(Boolean.FALSE);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Runs even when the task failed or was cancelled.
                viewModel.account.postValue(null);
                viewModel.signedIn.postValue(Boolean.FALSE);
                return;
        }
    }

    public RevokeAccessListener(DriveViewModel driveViewModel, int kind) {
        this.kind = kind;
        this.viewModel = driveViewModel;
    }
}
