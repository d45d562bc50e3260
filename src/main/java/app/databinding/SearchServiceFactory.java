/*
 * Serves two roles through one set of Object fields, and the constructor used decides what those
 * fields hold. Built from providers, the instance is a Factory whose get() builds a new Uploader
 * from them. Built through bind(), it holds nine views from an inflated layout instead, with five
 * of them also kept in named view fields. get() needs an instance made by the provider
 * constructor, because on a view-built one the casts to Provider fail. On a provider-built
 * instance the named view fields stay null.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenlatec.WebSearchView;
import com.fenlatec.aiabidan.R;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SearchServiceFactory implements Factory {
    /**
     * Typed as Object so the same slot can hold either a Provider or a View; get() casts each one
     * back to Provider.
     */
    public final Object contextProvider;
    public final Object backendRegistryProvider;
    public final Object eventStoreProvider;
    public final Object workSchedulerProvider;
    public final Object executorProvider;
    public final Object guardProvider;
    public final Object clockProvider;
    public final Object uptimeClockProvider;
    public final Object healthMetricsStoreProvider;

    // The details screen's views by name (the binding constructor below).
    public FrameLayout root;
    public AdView adView;
    public FrameLayout contentContainer;
    public MaterialToolbar toolbar;
    public WebSearchView webSearchView;

    /** Binds the views of fragment_details. */
    public static SearchServiceFactory bind(final View view) {
        // Each findViewById result is cast to its parameter's type, so every id must name a view
        // of that type or a ClassCastException is thrown; an id not found gives null.
        return new SearchServiceFactory((FrameLayout) view, view.findViewById(R.id.ad_view), view.findViewById(R.id.appbar),
                view.findViewById(R.id.container), view.findViewById(R.id.content_container),
                view.findViewById(R.id.info_container), view.findViewById(R.id.progress_bar),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.web_search_view));
    }

    /**
     * The providers are raw types, so nothing checks at compile time what each one yields; a
     * mismatch surfaces as a ClassCastException inside get().
     */
    public SearchServiceFactory(Provider contextProvider, Provider backendRegistryProvider, Provider eventStoreProvider, Provider workSchedulerProvider, Provider executorProvider, Provider guardProvider, Provider healthMetricsStoreProvider) {
        // The two clock providers come from static factory fields, not from the caller, so every
        // factory built here shares the same pair.
        Provider clock = TimeModule_EventClockFactory.INSTANCE;
        Provider uptimeClock = TimeModule_UptimeClockFactory.INSTANCE;
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clock;
        this.uptimeClockProvider = uptimeClock;
        this.healthMetricsStoreProvider = healthMetricsStoreProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and builds a new Uploader. The argument order
        // must match Uploader's constructor, with the primary clock before the uptime clock.
        return new Uploader((Context)((Provider)this.contextProvider).get(), (BackendRegistry)((Provider)this.backendRegistryProvider).get(), (EventStore)((Provider)this.eventStoreProvider).get(), (WorkScheduler)((Provider)this.workSchedulerProvider).get(), (Executor)((Provider)this.executorProvider).get(), (SynchronizationGuard)((Provider)this.guardProvider).get(), (Clock)((Provider)this.clockProvider).get(), (Clock)((Provider)this.uptimeClockProvider).get(), (ClientHealthMetricsStore)((Provider)this.healthMetricsStoreProvider).get());
    }

    // The same fields also hold the views of the web search layout.
    public SearchServiceFactory(FrameLayout rootLayout, AdView adView, AppBarLayout appBar, ConstraintLayout container,
            FrameLayout frame, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, MaterialToolbar toolbar,
            WebSearchView webSearchView) {
        // Views go into fields by position, not by meaning: the ad view lands in
        // eventStoreProvider, the frame in backendRegistryProvider and the toolbar in
        // uptimeClockProvider.
        this.contextProvider = rootLayout;
        this.eventStoreProvider = adView;
        this.workSchedulerProvider = appBar;
        this.executorProvider = container;
        this.backendRegistryProvider = frame;
        this.guardProvider = coordinatorLayout;
        this.clockProvider = progressBar;
        this.uptimeClockProvider = toolbar;
        this.healthMetricsStoreProvider = webSearchView;
        // Five of the nine views are also kept under typed names; the app bar, container,
        // coordinator layout and progress bar can be reached only through the Object fields.
        this.root = rootLayout;
        this.adView = adView;
        this.contentContainer = frame;
        this.toolbar = toolbar;
        this.webSearchView = webSearchView;
    }
}
