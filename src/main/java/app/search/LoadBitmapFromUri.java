package app.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Coroutine body that decodes the image behind the uri, stores it as the view model's image and
 * starts text recognition on it.
 */
public final class LoadBitmapFromUri extends u8.h_2 implements y8.p_2 {
    public final Uri $uri;
    public final TextScanViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadBitmapFromUri loadBitmapFromUri = (LoadBitmapFromUri) create((h9.t_2) scope, (s8.e_2) continuation);
        p8.i_2 result = p8.i_2.a;
        loadBitmapFromUri.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        TextScanViewModel viewModel = this.viewModel;
        k8.p_2.b0(fine);
        try (InputStream inputStream = viewModel.d().getContentResolver().openInputStream(this.$uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            k8.p_2.l(bitmap, "decodeStream(inputStream)");
            viewModel.image = b8.a_2.a(bitmap);
            TextScanViewModel.recognizeImage(viewModel);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return p8.i_2.a;
    }

    public LoadBitmapFromUri(TextScanViewModel viewModel, Uri uri, s8.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.$uri = uri;
    }

    @Override
    public final s8.e_2 create(Object scope, s8.e_2 continuation) {
        return new LoadBitmapFromUri(this.viewModel, this.$uri, continuation);
    }
}
