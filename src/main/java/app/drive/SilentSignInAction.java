/*
 * Coroutine body that restores an earlier Google sign-in without user interaction. It takes the
 * last signed-in account and treats it as signed out unless it grants the Drive app-data scope.
 * For a usable account it builds the Drive service, then posts signedIn and the account to the
 * view model.
 */
package app.drive;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SilentSignInAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiver scope passed in.
     */
    public Object scope;

    public final DriveViewModel viewModel;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SilentSignInAction silentSignInAction = new SilentSignInAction(this.viewModel, continuation);
        silentSignInAction.scope = obj;
        return silentSignInAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SilentSignInAction silentSignInAction = (SilentSignInAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        silentSignInAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final DriveViewModel viewModel = this.viewModel;
        // Reads the cached account from the device rather than prompting the user.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(viewModel.getApplication());
        // an account without the app-data scope counts as signed out
        if (account == null || !GoogleSignIn.hasPermissions(account, new Scope("https://www.googleapis.com/auth/drive.appdata"))) {
            account = null;
        }
        Unit unit = Unit.INSTANCE;
        Unit signedInResult = null;
        if (account != null) {
            // The service is built before TRUE is posted, so observers that react to TRUE find
            // driveService set; if building throws, the exception leaves the coroutine and nothing
            // is posted.
            viewModel.buildDriveService(account);
            viewModel.signedIn.postValue(Boolean.TRUE);
            signedInResult = unit;
        }
        // signedInResult stays null only when no usable account was found, so FALSE is posted only
        // then.
        if (signedInResult == null) {
            viewModel.signedIn.postValue(Boolean.FALSE);
        }
        // The account is posted last in both cases, and is null when the scope check failed.
        viewModel.account.postValue(account);
        return unit;
    }

    public SilentSignInAction(DriveViewModel driveViewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = driveViewModel;
    }
}
