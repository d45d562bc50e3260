package androidx.loader.content;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.util.concurrent.Callable;

/** Recognises the text of a picture. */
public final class g_2 implements Callable<Text> {
    public final TextRecognizerImpl recognizer;
    public final b8.a_2 image;

    public g_2(final TextRecognizerImpl recognizer, final b8.a_2 image) {
        this.recognizer = recognizer;
        this.image = image;
    }

    @Override
    public Text call() throws Exception {
        return recognizer.task.run(image);
    }
}
