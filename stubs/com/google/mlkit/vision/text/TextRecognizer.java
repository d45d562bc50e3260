// Stand-in for ML Kit's text recognizer interface (ML Kit is not served here).
package com.google.mlkit.vision.text;

/**
 * Empty here; ML Kit's declares process and close.
 */
public interface TextRecognizer {
}
