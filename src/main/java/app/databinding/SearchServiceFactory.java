package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenlatec.WebSearchView;
import com.fenlatec.aiabidan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import core.CacheModule;

import dispatch.FallbackModule;

import java.util.concurrent.Executor;

import factory.Factory;
import search.SearchClient;
import search.SearchService;

import repository.Policy;
import repository.Repository;
import repository.SharedProvider;

import provider.Provider;

import settings.Settings;

import support.ClientFactory;
import store.Store;
import cache.Cache;

/**
 * Each field holds either a Provider that get() reads on every call, or a layout view. Which one
 * depends on the constructor that built the instance.
 */
public final class SearchServiceFactory implements Factory {
    public final Object contextProvider;
    public final Object settingsProvider;
    public final Object repositoryProvider;
    public final Object clientProvider;
    public final Object executorProvider;
    public final Object storeProvider;
    public final Object cacheProvider;
    public final Object fallbackCacheProvider;
    public final Object policyProvider;

    // The details screen's views by name (the binding constructor below).
    public FrameLayout root;
    public AdView adView;
    public FrameLayout contentContainer;
    public MaterialToolbar toolbar;
    public WebSearchView webSearchView;

    /** Binds the views of fragment_details. */
    public static SearchServiceFactory bind(final View view) {
        return new SearchServiceFactory((FrameLayout) view, view.findViewById(R.id.ad_view), view.findViewById(R.id.appbar),
                view.findViewById(R.id.container), view.findViewById(R.id.content_container),
                view.findViewById(R.id.info_container), view.findViewById(R.id.progress_bar),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.web_search_view));
    }

    public SearchServiceFactory(Provider contextProvider, Provider settingsProvider, Provider repositoryProvider, ClientFactory clientProvider, Provider executorProvider, Provider storeProvider, Provider policyProvider) {
        // The two cache providers come from static module fields, not from the caller, so every
        // factory built here shares the same pair.
        SharedProvider primaryCache = CacheModule.primaryCache;
        SharedProvider fallbackCache = FallbackModule.fallbackCache;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = primaryCache;
        this.fallbackCacheProvider = fallbackCache;
        this.policyProvider = policyProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and builds a new SearchService. The argument order
        // must match SearchService's constructor, with the primary cache before the fallback
        // cache.
        return new SearchService((Context)((Provider)this.contextProvider).get(), (Settings)((Provider)this.settingsProvider).get(), (Repository)((Provider)this.repositoryProvider).get(), (SearchClient)((Provider)this.clientProvider).get(), (Executor)((Provider)this.executorProvider).get(), (Store)((Provider)this.storeProvider).get(), (Cache)((Provider)this.cacheProvider).get(), (Cache)((Provider)this.fallbackCacheProvider).get(), (Policy)((Provider)this.policyProvider).get());
    }

    // The same fields also hold the views of the web search layout.
    public SearchServiceFactory(FrameLayout rootLayout, AdView adView, AppBarLayout appBar, ConstraintLayout container,
            FrameLayout frame, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, MaterialToolbar toolbar,
            WebSearchView webSearchView) {
        // Views go into fields by position, not by meaning: the ad view lands in
        // repositoryProvider, the frame in settingsProvider and the toolbar in
        // fallbackCacheProvider.
        this.contextProvider = rootLayout;
        this.repositoryProvider = adView;
        this.clientProvider = appBar;
        this.executorProvider = container;
        this.settingsProvider = frame;
        this.storeProvider = coordinatorLayout;
        this.cacheProvider = progressBar;
        this.fallbackCacheProvider = toolbar;
        this.policyProvider = webSearchView;
        this.root = rootLayout;
        this.adView = adView;
        this.contentContainer = frame;
        this.toolbar = toolbar;
        this.webSearchView = webSearchView;
    }
}
