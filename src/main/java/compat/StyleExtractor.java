/*
 * Reads a font's weight and italic flag; the font is untyped.
 */
package compat;

/** A font style extractor. */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
