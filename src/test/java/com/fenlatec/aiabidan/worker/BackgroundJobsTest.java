/*
 * Robolectric tests of the remote config fetch run as WorkManager work, and of screen-view
 * analytics. The fetch tests name a properties file through the system property
 * aiabidan.remoteconfig and mark the network validated with online(). They then poll work() for
 * the state of the tagged requests. Each undoes its changes in a finally block, so later tests
 * start without the property or a pending retry.
 */
package com.fenlatec.aiabidan.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.util.Pair;

import androidx.preference.PreferenceManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private List<WorkInfo> work() {
        // Blocks on the future for every WorkInfo with the worker's class-name tag, finished ones
        // included. Any failure becomes an AssertionError, so waitFor lambdas need no checked
        // exception.
        try {
            return WorkManager.getInstance(application).getWorkInfosByTag(RemoteConfigFetcherWorker.class.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The network becomes usable, as a device reports it once it has checked the connection. */
    private void online() {
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = connectivity.getActiveNetwork();
        // The capabilities are stored for later queries, and the loop then tells each callback
        // already registered, so listeners react at once.
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    @Test
    public void theFetchScheduledAtStartClearsTheStaleFlagAndItsValuesReachDetails() throws Exception {
        Screens.reset();
        online();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // commit() writes before it returns, so the flag is set before the app starts below.
        preferences.edit().putBoolean("remote_config_stale", true).commit();
        File values = new File(application.getFilesDir(), "remote.properties");
        Files.writeString(values.toPath(), "show_detail_ads_banner=true");
        // Set before onCreate so that the fetch scheduled at start reads this file.
        System.setProperty("aiabidan.remoteconfig", values.getPath());
        try {
            // The app starts as Android starts it.
            application.onCreate();
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED alike, so the next line tells
            // success apart from the other two.
            Screens.waitFor(() -> work().size() == 1 && work().get(0).getState().isFinished());
            assertEquals(WorkInfo.State.SUCCEEDED, work().get(0).getState());
            // With a default of true, a missing key also fails the test: the flag must have been
            // written as false.
            assertFalse(preferences.getBoolean("remote_config_stale", true));

            Bundle word = new Bundle();
            word.putString("reference_word", "book");
            // A visible banner on details for book shows that the fetched
            // show_detail_ads_banner=true reached the screen.
            DetailsFragment details = (DetailsFragment) Screens.open(Screens.main(), R.id.navigation_details_activity, word);
            assertEquals(View.VISIBLE, details.binding.adView.getVisibility());
        } finally {
            // The values go back to their defaults for the tests that follow.
            Files.writeString(values.toPath(), "");
            // Activates the emptied values again. isComplete holds on success and on failure
            // alike, so this waits but does not check the result.
            Screens.waitFor(FirebaseRemoteConfig.getInstance().fetchAndActivate()::isComplete);
            System.clearProperty("aiabidan.remoteconfig");
        }
    }

    /** A fetch that fails as a network timeout does (a client error over an IOException). */
    @Test
    public void aFailedFetchIsRetried() {
        Screens.reset();
        online();
        // Nothing creates this file, so the fetch fails.
        System.setProperty("aiabidan.remoteconfig", application.getFilesDir() + "/missing.properties");
        try {
            DictionaryHelper.scheduleRemoteConfigWork(application);
            // A request that asks for a retry goes back to ENQUEUED with runAttemptCount 1 after
            // its first attempt. One that failed outright would finish instead and never match.
            Screens.waitFor(() -> work().stream().anyMatch(
                    info -> info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() == 1));
        } finally {
            System.clearProperty("aiabidan.remoteconfig");
            WorkManager.getInstance(application).cancelAllWorkByTag(RemoteConfigFetcherWorker.class.getName());
        }
    }

    @Test
    public void eachScreenViewReachesAnalytics() {
        MainActivity activity = Screens.main();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_scan, 0);
        Screens.idle();
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance().events;
        // The screen view is expected second to last, with one event logged after it: of 7 events,
        // it is at index 5.
        Pair<String, Bundle> view = events.get(events.size() - 2);
        assertEquals("screen_view", view.first);
        assertEquals("Scan", view.second.getString("screen_name"));
        // screen_class holds the Class object's toString(), which is the word class, a space and
        // the full name.
        assertEquals("class " + MainActivity.class.getName(), view.second.getString("screen_class"));
    }
}
