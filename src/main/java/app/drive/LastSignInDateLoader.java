/*
 * Coroutine body started by DriveViewModel.loadLastSignInDate. It looks up the stored last sign-in
 * time under the current account's e-mail and posts it as a Date, or posts null when no time is
 * stored. It reads the account from the view model and the value from its preference store, and
 * finishes in one pass without suspending.
 */
package app.drive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlinx.coroutines.CoroutineScope;

import java.util.Date;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LastSignInDateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose account is read and whose last sign-in date is posted.
     */
    public final DriveViewModel viewModel;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LastSignInDateLoader(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call to invoke makes a fresh instance through create, so separate launches share no
        // state.
        LastSignInDateLoader lastSignInDateLoader = (LastSignInDateLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lastSignInDateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        DriveViewModel viewModel = this.viewModel;
        GoogleSignInAccount value = (GoogleSignInAccount) viewModel.account.getValue();
        String email = value != null ? value.getEmail() : null;
        // With no account or no e-mail, a fixed fallback key is used, so all such cases share one
        // stored entry.
        if (email == null) {
            email = "default@aiabidan.com";
        }
        // the last sign-in time is stored per e-mail address; 0 means never
        long lastSignIn = viewModel.preferenceStore.prefsLazy.getValue().getLong(email, 0L);
        // postValue is used because this runs on an IO thread; a stored 5000 becomes new
        // Date(5000), and a stored 0 becomes null.
        viewModel.mutableLastSignInDate.postValue(lastSignIn != 0L ? new Date(lastSignIn) : null);
        return Unit.INSTANCE;
    }

    public LastSignInDateLoader(DriveViewModel driveViewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = driveViewModel;
    }
}
