/*
 * Pairs a chart key with the id of its sound resource; both are fixed at construction, and resId
 * is never null.
 */
package com.fenlatec.ipapronunciation.ui;

/** A chart key's number and its sound. */
public final class PronunciationSound {
    public final String key;
    public final Integer resId;

    public PronunciationSound(final String key, final int resId) {
        this.key = key;
        this.resId = resId;
    }
}
