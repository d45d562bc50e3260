/*
 * Opens the IPA chart from the drawer and checks its 44 keys. Each tag must be symbol#number, the
 * shown text must match the symbol, and the numbers must be distinct and cover
 * pronunciationSounds. Each tap must start a new player for its raw sound and end the previous
 * one.
 */
package com.fenlatec.ipapronunciation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class IPAPronunciationFragmentTest {
    @Test
    public void eachKeyShowsItsSymbolAndATapPlaysItsSound() {
        // Every source gets a 400 ms duration and no preparation delay, so the shadow player can
        // prepare any raw sound the chart opens.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(400, 0));
        MainActivity activity = Screens.main();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_ipa, 0);
        Screens.idle();
        IPAPronunciationFragment chart = (IPAPronunciationFragment) Screens.current(activity);

        Set<String> numbers = new HashSet<>();
        for (int key = 1; key <= 44; key++) {
            TextView view = chart.requireView().findViewById(activity.getResources().getIdentifier("key" + key, "id", activity.getPackageName()));
            // For example, tag f#1 gives the shown text f and the sound number 1.
            String[] tag = view.getTag().toString().split("#");
            assertEquals(tag[0], view.getText().toString());
            numbers.add(tag[1]);
        }
        assertEquals(44, numbers.size());
        // Together with the 44 distinct numbers above, this means every pronunciationSounds key is
        // the number of some key.
        assertTrue(numbers.containsAll(IPAPronunciationFragment.pronunciationSounds.keySet()));

        View f = chart.requireView().findViewWithTag("f#1");
        f.performClick();
        MediaPlayer first = chart.mediaPlayer;
        assertEquals(R.raw.a5, shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());

        chart.requireView().findViewWithTag("v#5").performClick();
        assertEquals(R.raw.b5, shadowOf(chart.mediaPlayer).getSourceResId());
        // END is the state after release(), so the first player is released once the second key
        // plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertFalse(first == chart.mediaPlayer);
    }
}
