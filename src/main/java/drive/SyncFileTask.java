/*
 * Runs one sync pass as a coroutine body and reports it through the view model's loading and error
 * live data. The steps run in order: find or create the Drive file, seeded with the JSON of what
 * fromJson builds from null, then read its text. That text is merged into the local store under
 * the account email, and the merged JSON is uploaded under the same name. Then the sync time is
 * recorded and the last sign-in date reloaded. Any exception skips the remaining steps and posts
 * its message, and loading is cleared in every case.
 */
package drive;

import app.dictionary.CloudSyncRepository;
import app.drive.DriveViewModel;

import com.fenlatec.aiabidan.data.sync.CloudData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.model.File;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that syncs the history and favourites with the file of that name in the Drive
 * app-data folder: the file is read, merged into the local data, and the merged data written back.
 */
public final class SyncFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveViewModel viewModel;
    public final String fileName;

    public SyncFileTask(final DriveViewModel viewModel, final String fileName, final Continuation<Object> continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Each start gets a fresh task carrying the same view model and file name.
        return new SyncFileTask(viewModel, fileName, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // invoke builds a fresh copy and runs its body at once; the body never suspends, so it
        // runs wholly on the calling thread and Unit is returned.
        final SyncFileTask task = (SyncFileTask) create((CoroutineScope) obj, (Continuation) obj2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        final DriveViewModel viewModel = this.viewModel;
        // postValue is used, and it can be called from any thread.
        viewModel.mutableLoading.postValue(Boolean.TRUE);
        try {
            final GoogleSignInAccount account = (GoogleSignInAccount) viewModel.account.getValue();
            // With no account or no email, a fixed fallback address keys both the merge and the
            // recorded sync time.
            final String email = account != null && account.getEmail() != null ? account.getEmail() : "default@aiabidan.com";
            final CloudSyncRepository repository = viewModel.preferenceStore;
            final File file = DriveViewModel.findOrCreateFile(viewModel.driveService, fileName,
                    toJson(repository, CloudSyncRepository.Companion.fromJson(null)), "application/json");
            // Only the pair's second element, cast to String, is used as the file's JSON.
            final Pair content = DriveViewModel.readFile(viewModel.driveService, file.getId());
            // The merge happens before the upload, so the file is written back with the merged
            // data rather than the local data alone.
            final CloudData merged = repository.mergeCloudData(email, CloudSyncRepository.Companion.fromJson((String) content.getSecond()));
            DriveViewModel.uploadFile(viewModel, viewModel.driveService, fileName, toJson(repository, merged));
            // Reached only if every step above returned without throwing, so a failed pass leaves
            // the recorded sync time as it was.
            repository.recordSyncTime(email);
            viewModel.loadLastSignInDate();
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null" rather than posting null.
            viewModel.mutableError.postValue(String.valueOf(e.getMessage()));
        } finally {
            viewModel.mutableLoading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the suspending toJson from this non-suspending code through runBlocking, which blocks
     * the current thread until the JSON is ready.
     */
    private static String toJson(final CloudSyncRepository repository, final CloudData data) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> repository.toJson(data, (Continuation<? super String>) continuation));
    }
}
