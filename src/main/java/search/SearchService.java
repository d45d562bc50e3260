package search;

import android.content.Context;

import java.util.concurrent.Executor;

/** The data transport's uploader (library code this app does not use). */
public final class SearchService {
    public final Object[] parts;

    public SearchService(final Context context, final settings.Settings settings, final repository.Repository repository,
            final SearchClient client, final Executor executor, final store.Store store, final cache.Cache clock,
            final cache.Cache uptimeClock, final repository.Policy policy) {
        this.parts = new Object[] {context, settings, repository, client, executor, store, clock, uptimeClock, policy};
    }
}
