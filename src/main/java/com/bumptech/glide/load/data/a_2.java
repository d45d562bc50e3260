package com.bumptech.glide.load.data;

/** Glide's local URI fetcher. */
public final class a_2 implements e_2 {
    public final android.content.ContentResolver resolver;
    public final android.net.Uri uri;
    public final int kind;

    public a_2(final android.content.ContentResolver resolver, final android.net.Uri uri, final int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
