/*
 * Holds a content resolver, the URI to read through it and a kind, all fixed at construction; it
 * adds no methods of its own.
 */
package glide;

import android.content.ContentResolver;
import android.net.Uri;

/** Glide's local URI fetcher. */
public final class LocalUriFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public LocalUriFetcher(final ContentResolver resolver, final Uri uri, final int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
