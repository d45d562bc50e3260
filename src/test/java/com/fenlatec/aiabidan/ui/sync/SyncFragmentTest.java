/*
 * Tests the Sync screen against a LocalDriveServer rooted in a temporary folder, with a shadow
 * making Google Play services report themselves as available. signIn() and stop() start and stop
 * that server around each test and set, then clear, the account property. start() seeds a history
 * word and a favourite, opens Sync and waits for the signed-in header. sync() taps Sync, waits for
 * loading to end and returns the uploaded dictionary.dict parsed as CloudData. This lets the tests
 * check the upload, the merge, cross-device deletions, the offline dialog and signing out and in.
 */
package com.fenlatec.aiabidan.ui.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.data.db.AppDatabase;
import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.fenlatec.aiabidan.data.sync.CloudData;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import localdrive.LocalDriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncFragmentTest.PlayServicesPresent.class)
public class SyncFragmentTest {
    /** Google Play services as a phone that has them reports them. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // It reports SUCCESS whatever context is passed.
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * JUnit creates and deletes this folder around each test, so every test starts with an empty
     * drive.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LocalDriveServer drive;
    private MainActivity activity;
    private SyncFragment fragment;
    private AppDatabase database;

    @Before
    public void signIn() throws IOException {
        drive = LocalDriveServer.start(folder.getRoot());
        System.setProperty("aiabidan.account", "reader@mail.example");
        GoogleSignIn.getSignedInAccountFromIntent(null);
    }

    @After
    public void stop() {
        // Stopping the server and clearing the property keep one test's drive and account from
        // leaking into the next.
        drive.stop();
        System.clearProperty("aiabidan.account");
    }

    private void start() {
        activity = Screens.main();
        database = DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication());
        // Water is history at 3000 ms and book is a favourite at 1000 ms; the merge tests compare
        // remote dates against these.
        database.getHistoryDao().insert(new HistoryEntity("water", new Date(3000), 1));
        database.getFavoritesDao().insert(new FavoritesEntity("book", new Date(1000)));
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_sync, 0);
        Screens.idle();
        fragment = (SyncFragment) Screens.current(activity);
        // A visible header means the signed-in view is showing.
        Screens.waitFor(() -> fragment.binding.headerLayout.getVisibility() == View.VISIBLE);
    }

    /** Taps Sync and waits until it is done. */
    private CloudData sync() throws IOException {
        AtomicBoolean done = new AtomicBoolean();
        // Only a loading value of Boolean.FALSE marks the end; true or null leave done false.
        Observer<Object> finished = loading -> done.set(Boolean.FALSE.equals(loading));
        // observeForever needs no lifecycle owner, which is why the observer is removed by hand
        // after the wait.
        fragment.getViewModel().loading.observeForever(finished);
        // An earlier sync's end arrives at once; only this one's counts.
        done.set(false);
        fragment.binding.syncButton.performClick();
        Screens.waitFor(done::get);
        fragment.getViewModel().loading.removeObserver(finished);
        // Returns what the sync just wrote to the drive, not the local database.
        return new Gson().fromJson(drive.read("dictionary.dict"), CloudData.class);
    }

    @Test
    public void syncUploadsTheLocalWordsToAnEmptyDrive() throws IOException {
        start();
        // The address is masked, keeping the first two letters and the last letter of the name:
        // "reader" becomes "re***r".
        assertEquals("re***r@mail.example", fragment.binding.userEmail.getText().toString());
        CloudData uploaded = sync();
        assertEquals(List.of("water"), Screens.words(uploaded.getHistoryList()));
        assertEquals(List.of("book"), Screens.words(uploaded.getFavoriteList()));
    }

    @Test
    public void syncMergesTheDriveFileAndShowsTheSyncTime() throws IOException {
        // The remote file holds history house at 5000, favourite study at 6000, and a deletion of
        // book at 7000, which is later than the local favourite at 1000.
        drive.write("dictionary.dict", new Gson().toJson(new CloudData(
                List.of(new HistoryEntity("house", new Date(5000), 2)), List.of(),
                List.of(new FavoritesEntity("study", new Date(6000))),
                List.of(new DeletedFavoriteArchiveEntity("book", new Date(7000))))));
        start();
        TextView time = fragment.binding.titleText;
        // Before any sync, the title shows the plain label.
        assertEquals(fragment.getString(R.string.last_sync_time), time.getText().toString());
        CloudData uploaded = sync();
        assertEquals(List.of("house", "water"), Screens.words(database.getHistoryDao().getAll()));
        assertEquals(List.of("study"), Screens.words(database.getFavoritesDao().getAll()));
        // The newer remote deletion removes book from the local favourites and moves it into the
        // local deleted archive.
        assertEquals(List.of("book"), Screens.words(database.getDeletedFavoriteArchiveDao().getDeletedFavorites()));
        assertEquals(List.of("house", "water"), Screens.words(uploaded.getHistoryList()));
        assertEquals(List.of("study"), Screens.words(uploaded.getFavoriteList()));
        assertEquals(List.of("book"), Screens.words(uploaded.getDeletedFavoriteArchiveList()));
        // After a sync, the label changes to include a sync time.
        Screens.waitFor(() -> !time.getText().toString().equals(fragment.getString(R.string.last_sync_time)));
    }

    @Test
    public void aSecondSyncTakesTheDeletionsOfAnotherDevice() throws IOException {
        start();
        // House is recorded as deleted here at 4000 ms.
        database.getDeletedFavoriteArchiveDao().insertDeletedFavorite(new DeletedFavoriteArchiveEntity("house", new Date(4000)));
        sync();
        // Another device deleted book and water, which this one synced before, and still holds
        // house as a favourite from before it was deleted here.
        drive.write("dictionary.dict", new Gson().toJson(new CloudData(
                List.of(), List.of(new DeletedHistoryArchiveEntity("water", new Date(7000))),
                List.of(new FavoritesEntity("house", new Date(2000))),
                List.of(new DeletedFavoriteArchiveEntity("book", new Date(5000))))));
        // The water deletion at 7000 is later than the local history entry at 3000, and the remote
        // house favourite at 2000 is older than the local deletion at 4000, so neither word
        // survives.
        CloudData uploaded = sync();
        assertEquals(List.of(), Screens.words(uploaded.getHistoryList()));
        assertEquals(List.of("water"), Screens.words(uploaded.getDeletedHistoryArchiveList()));
        assertEquals(List.of(), Screens.words(uploaded.getFavoriteList()));
        // Both deletions are kept and uploaded, so other devices receive them too.
        assertEquals(List.of("book", "house"), Screens.words(uploaded.getDeletedFavoriteArchiveList()));

        // Leaving Sync lets its screen go: nothing observes it any more.
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_search, 0);
        Screens.idle();
        // No observer may remain on the account value once the screen is left.
        assertFalse(fragment.getViewModel().account.hasObservers());
    }

    @Test
    public void offlineSyncShowsTheConnectionDialog() {
        start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline when Sync is tapped.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fragment.binding.syncButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message must be the check-your-connection text.
        assertEquals(fragment.getString(R.string.check_internet_connection),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void signOutAndSignInSwitchTheView() {
        start();
        fragment.binding.signOutButton.performClick();
        // Signing out shows the footer with the sign-in button and hides the account header.
        Screens.waitFor(() -> fragment.binding.footerLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.headerLayout.getVisibility());

        // The button inside Google's sign-in button takes the tap.
        ((ViewGroup) fragment.binding.signInButton).getChildAt(0).performClick();
        // Replies to the sign-in request with a null result, then expects the header to come back.
        Screens.answer(activity, "com.google.android.gms.auth.GOOGLE_SIGN_IN", null);
        Screens.waitFor(() -> fragment.binding.headerLayout.getVisibility() == View.VISIBLE);
        assertFalse(fragment.binding.footerLayout.getVisibility() == View.VISIBLE);
    }
}
