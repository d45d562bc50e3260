/*
 * Coroutine body that opens the content behind a Uri through the application's content resolver
 * and decodes it into a bitmap. It stores the bitmap as the view model's InputImage with zero
 * rotation, then starts text recognition on it. create copies the captured view model and Uri into
 * a fresh instance for each run, and invoke runs that instance's body once and returns Unit.
 */
package app.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadBitmapFromUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final TextScanViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadBitmapFromUri loadBitmapFromUri = (LoadBitmapFromUri) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        loadBitmapFromUri.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        TextScanViewModel viewModel = this.viewModel;
        ResultKt.throwOnFailure(fine);
        // Try-with-resources closes the stream even when decoding or recognition throws. An
        // IOException is only printed, and the coroutine still completes with Unit.
        try (InputStream inputStream = viewModel.getApplication().getContentResolver().openInputStream(this.$uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // decodeStream returns null for data it can't decode, and this check then throws a
            // NullPointerException, which the IOException handler doesn't catch.
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(inputStream)");
            // recognizeImage reads this field, so it has to be assigned before that call.
            viewModel.image = InputImage.fromBitmap(bitmap, 0);
            TextScanViewModel.recognizeImage(viewModel);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public LoadBitmapFromUri(TextScanViewModel viewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadBitmapFromUri(this.viewModel, this.$uri, continuation);
    }
}
