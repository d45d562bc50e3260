package app.search;

import android.graphics.Bitmap;

import java.io.FileNotFoundException;

/**
 * Coroutine body that wraps a bitmap that is already decoded as the view model's image and starts
 * text recognition.
 */
public final class SetBitmapImage extends u8.h_2 implements y8.p_2 {
    public final Bitmap $bitmap;
    public final TextScanViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetBitmapImage setBitmapImage = (SetBitmapImage) create((h9.t_2) scope, (s8.e_2) continuation);
        p8.i_2 result = p8.i_2.a;
        setBitmapImage.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        TextScanViewModel viewModel = this.viewModel;
        k8.p_2.b0(fine);
        try {
            // This branch never runs. Without it Java would reject the catch clause below, because
            // nothing else in the try can throw this checked exception.
            if (false) {
                throw (FileNotFoundException) null;
            }
            viewModel.image = b8.a_2.a(this.$bitmap);
            TextScanViewModel.recognizeImage(viewModel);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return p8.i_2.a;
    }

    public SetBitmapImage(TextScanViewModel viewModel, Bitmap bitmap, s8.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.$bitmap = bitmap;
    }

    @Override
    public final s8.e_2 create(Object scope, s8.e_2 continuation) {
        return new SetBitmapImage(this.viewModel, this.$bitmap, continuation);
    }
}
