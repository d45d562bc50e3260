// Stand-in for ML Kit's text recognition task (ML Kit is not served here): it hands the picture to
// Debian's tesseract program and returns the text it reads.
package mlkit.text;

import android.graphics.Bitmap;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class RecognizerTask {
    public Text run(final InputImage image) throws MlKitException {
        File picture = null;
        try {
            picture = File.createTempFile("scan", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Runs the tesseract program, which must be on the path; ML Kit recognises text on the
            // device with its own model.
            final Process process = new ProcessBuilder("tesseract", picture.getPath(), "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            final String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new MlKitException("tesseract failed", 13);
            }
            return new Text(text.trim());
        } catch (IOException | InterruptedException e) {
            throw new MlKitException("Text recognition failed: " + e, 13);
        } finally {
            if (picture != null) {
                picture.delete();
            }
        }
    }
}
