/*
 * Builds a data fetcher for a given URI.
 */
package glide;

import android.net.Uri;

/** Glide's local URI fetcher factory. */
public interface LocalUriFetcherFactory {
    DataFetcher build(Uri uri);
}
