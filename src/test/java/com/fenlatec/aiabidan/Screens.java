/*
 * Shared Robolectric helpers for the UI and database tests. main() clears static singletons left
 * by an earlier test, wires up Room's invalidation service and builds the main activity. current
 * and open read or change the fragment the navigation host shows, and idle, waitFor and frames
 * advance the main looper in fixed steps. answer feeds back activity results, and words turns
 * entity rows into their words. A test calls main() or reset() before touching any database, so no
 * state crosses between tests.
 */
package com.fenlatec.aiabidan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.work.impl.WorkManagerImpl;

import com.fenlatec.aiabidan.data.db.AppDatabase;
import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.notificationmessage.dao.MyMessageDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: the main window, its current screen, and waiting for background work. Each test
 * starts with new databases (reset()).
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Forgets the singletons of an earlier test: its databases, whose files are gone, and the view
     * model factory and WorkManager, which keep the earlier test's application.
     */
    public static void reset() {
        AppDatabase.INSTANCE = null;
        MyMessageDatabase.instance = null;
        try {
            // These singletons sit in private static fields, so reflection clears them;
            // getDeclaredField throws if the library in use names them differently.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
            Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            // Also drops any delegate instance installed earlier.
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of letting state leak into it.
            throw new AssertionError(e);
        }
    }

    public static MainActivity main() {
        // Must come first: the activity built below would otherwise reach the singletons of an
        // earlier test.
        reset();
        // Robolectric binds no service by itself: Room's invalidation service, which the messages
        // database binds, is connected as Android would connect it.
        Application application = RuntimeEnvironment.getApplication();
        Intent room = new Intent(application, MultiInstanceInvalidationService.class);
        // The binder of a freshly created service is returned for every bindService made with this
        // intent.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
                Robolectric.buildService(MultiInstanceInvalidationService.class, room).create().get().onBind(room));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen the navigation graph shows. */
    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The navigation component marks the destination on top as the primary navigation fragment
        // of the host's child manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens a destination of the graph and gives its screen. */
    public static Fragment open(MainActivity activity, int destination, Bundle arguments) {
        activity.navController.navigate(destination, arguments);
        // One idle step lets the navigation's fragment transaction run, so current returns the new
        // screen rather than the old one.
        idle();
        return current(activity);
    }

    public static void idle() {
        // Moves the main looper's clock on by 50 ms and runs every task due by then, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper, and lets background threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds of 50 ms looper time plus 20 ms real sleep, about 20 s of wall time,
        // so database and work threads can finish and post back.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more step after success lets callbacks posted by the finishing work run before the
        // test asserts.
        idle();
        // Checked again so a condition that never held fails with a clear message rather than in a
        // later assertion.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Answers the activity started for a result with this action, skipping those started before it. */
    public static void answer(Activity activity, String action, Intent result) {
        Intent started;
        do {
            // Each pass removes one queued request; once the queue is empty without a match, the
            // call fails with a NullPointerException.
            started = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!action.equals(started.getAction()));
        // The result comes back with RESULT_OK, and one idle step lets the activity's handler
        // react.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle();
    }

    /** The words of rows of the history, favourites or their archives. */
    public static List<String> words(List<?> rows) {
        List<String> words = new ArrayList<>();
        for (Object row : rows) {
            // Each row type is checked on its own; a row of any other type adds nothing, so the
            // result can be shorter than rows.
            if (row instanceof HistoryEntity) words.add(((HistoryEntity) row).getWord());
            if (row instanceof FavoritesEntity) words.add(((FavoritesEntity) row).getWord());
            if (row instanceof DeletedHistoryArchiveEntity) words.add(((DeletedHistoryArchiveEntity) row).getWord());
            if (row instanceof DeletedFavoriteArchiveEntity) words.add(((DeletedFavoriteArchiveEntity) row).getWord());
        }
        return words;
    }

    /** Draws frames, so animations and drawer slides run. */
    public static void frames(MainActivity activity) {
        // A 10 by 10 bitmap is enough, because only the draw passes matter, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 30 steps of 20 ms, 600 ms of looper time, with a draw after each so frame-driven
        // animations move on.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }
}
