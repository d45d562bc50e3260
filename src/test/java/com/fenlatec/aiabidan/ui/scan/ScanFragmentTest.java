/*
 * Exercises the Scan screen with native graphics so that drawn text becomes real pixels that text
 * recognition can read. start() opens Scan from the drawer; answer() taps a bottom-bar item and
 * passes the expected intent action and a result to Screens.answer; rows() turns the result
 * adapter's items into "word: definition" strings, with a star marking favourites. One test picks
 * a saved PNG from the gallery and stars a word; the other feeds the camera path a too-small
 * bitmap and then a blank one.
 */
package com.fenlatec.aiabidan.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import app.dictionary.ScanSuggestionData;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanFragmentTest {
    private MainActivity activity;
    private ScanFragment fragment;

    private void start() {
        activity = Screens.main();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_scan, 0);
        Screens.idle();
        fragment = (ScanFragment) Screens.current(activity);
    }

    /** A white picture with the text drawn large in black. */
    private static Bitmap picture(String text) {
        // At 900 by 240 pixels with 96-pixel text whose baseline sits at y 150, both words fit on
        // one line, well above the 32-pixel minimum that the second test runs into.
        Bitmap bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(96);
        canvas.drawText(text, 40, 150, paint);
        return bitmap;
    }

    /** Taps a bottom-bar item and answers the activity it starts. */
    private void answer(int item, String action, Intent result) {
        fragment.getBinding().bottomAppBar.getMenu().performIdentifierAction(item, 0);
        Screens.idle();
        Screens.answer(activity, action, result);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (ScanSuggestionData row : fragment.resultAdapter.items) {
            // The star is added only when favorite is Boolean.TRUE, as in "water*: ..." once the
            // word is favourited.
            rows.add(row.word + (Boolean.TRUE.equals(row.favorite) ? "*" : "") + ": " + row.definition);
        }
        return rows;
    }

    @Test
    public void aPickedPictureListsItsWordsAndTheStarAddsAFavourite() throws IOException {
        start();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the pixels.
            picture("WATER BOOK").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result carries the saved file's Uri as its data, just as a picker would.
        answer(R.id.menu_item_scan_gallery, Intent.ACTION_GET_CONTENT, new Intent().setData(Uri.fromFile(file)));
        Screens.waitFor(() -> fragment.resultAdapter.getItemCount() == 2);
        List<String> rows = rows();
        // Rows come back lowercase, with book before water, even though the picture reads WATER
        // BOOK.
        assertTrue(rows.get(0), rows.get(0).startsWith("book: "));
        assertTrue(rows.get(1), rows.get(1).startsWith("water: "));

        // Position 1 is water, so its star button is the one tapped.
        fragment.getBinding().rvScanSearchSuggestion.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.btn_favorite).performClick();
        // The star is saved asynchronously; the wait ends when the row is rebuilt with the
        // favourite mark.
        Screens.waitFor(() -> rows().get(1).startsWith("water*"));
        List<FavoritesEntity> favourites = DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication()).getFavoritesDao().getAll();
        // A new favourite is stored under the lowercase word shown in the row.
        assertEquals("water", favourites.get(0).getWord());
    }

    @Test
    public void aTooSmallPhotoIsReportedAndOneWithNoTextGivesAnEmptyList() {
        start();
        // With the camera permission granted, the camera item goes straight to the capture request
        // that answer() replies to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Throwable> crashes = FirebaseCrashlytics.getInstance().exceptions;
        // The count is taken first so that only a report raised by this capture satisfies the
        // wait.
        int reported = crashes.size();
        // A 20 by 20 bitmap is below the 32-pixel minimum named in the expected message, so the
        // scan reports an error instead of listing words.
        answer(R.id.menu_item_scan_camera, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        Screens.waitFor(() -> crashes.size() > reported);
        assertEquals("InputImage width and height should be at least 32!", crashes.get(crashes.size() - 1).getMessage());

        // picture("") is plain white, giving a valid size but no text.
        answer(R.id.menu_item_scan_camera, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", picture("")));
        // The wait ends when the words value is set; it must then be an empty list rather than
        // null, and the adapter must hold nothing.
        Screens.waitFor(() -> fragment.getViewModel().wordsLiveData.getValue() != null);
        assertEquals(List.of(), fragment.getViewModel().wordsLiveData.getValue());
        assertEquals(0, fragment.resultAdapter.getItemCount());
    }
}
