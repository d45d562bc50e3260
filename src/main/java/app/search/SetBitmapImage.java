/*
 * Coroutine body that wraps an already decoded bitmap as the view model's InputImage with zero
 * rotation and starts text recognition on it. It does the same final steps as the Uri loader but
 * opens and decodes no stream. create copies the view model and bitmap into a new instance per
 * run, and invoke runs the body once and returns Unit.
 */
package app.search;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;

import java.io.FileNotFoundException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetBitmapImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final TextScanViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetBitmapImage setBitmapImage = (SetBitmapImage) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        setBitmapImage.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        TextScanViewModel viewModel = this.viewModel;
        ResultKt.throwOnFailure(fine);
        // Only FileNotFoundException is caught, so any other exception from fromBitmap or from
        // recognition propagates out of the coroutine.
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            // The bitmap is wrapped as passed, with rotation 0.
            viewModel.image = InputImage.fromBitmap(this.$bitmap, 0);
            // recognizeImage reads the image field, so the assignment above has to come first.
            TextScanViewModel.recognizeImage(viewModel);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SetBitmapImage(TextScanViewModel viewModel, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SetBitmapImage(this.viewModel, this.$bitmap, continuation);
    }
}
