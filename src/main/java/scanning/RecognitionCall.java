/*
 * Wraps one ML Kit text recognition as a Callable, so it can be handed to an executor and run off
 * the caller's thread.
 */
package scanning;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.util.concurrent.Callable;

/** Recognises the text of a picture. */
public final class RecognitionCall implements Callable<Text> {
    public final TextRecognizerImpl recognizer;
    public final InputImage image;

    public RecognitionCall(final TextRecognizerImpl recognizer, final InputImage image) {
        this.recognizer = recognizer;
        this.image = image;
    }

    @Override
    public Text call() throws Exception {
        // Runs synchronously on whichever thread calls call(), and any exception passes straight
        // to the caller.
        return recognizer.task.run(image);
    }
}
