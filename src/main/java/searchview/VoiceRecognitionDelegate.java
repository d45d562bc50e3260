/*
 * Subclasses decide how speech input starts; the voice button's click calls this method.
 */
package searchview;

/** Opens the speech recognizer for the search bar. */
public abstract class VoiceRecognitionDelegate {
    public abstract void openSpeechRecognizer();
}
