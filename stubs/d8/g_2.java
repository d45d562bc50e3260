// Stand-in for ML Kit's text recognizer interface (ML Kit is not served here).
package d8;

public interface g_2 {
}
