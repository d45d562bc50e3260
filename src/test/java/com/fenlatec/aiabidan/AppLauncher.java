/*
 * Drives the app under Robolectric, starting from a launcher intent. Each started activity is
 * built and run, and the main looper is advanced until it starts another; the chain continues with
 * that class until no explicit intent follows. The last activity's window is then drawn for a
 * while, and its visible view tree is printed with resource names and texts. The drawn bitmap is
 * written as a PNG. Native graphics mode makes draw() fill real pixels.
 */
package com.fenlatec.aiabidan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlatec.aiabidan.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import localdrive.LocalDriveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher icon would (or the activity named by -Dlaunch.activity), follows
 * the activities it starts, prints the screen that ends up showing and saves it as a PNG
 * (-Dlaunch.png, by default target/screen.png). Run by the README's start command; the test run
 * skips it, since its name matches no test pattern.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // The app's Drive is the local Drive server, over target/drive.
        LocalDriveServer.start(new File("target/drive"));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String name = System.getProperty("launch.activity", SplashActivity.class.getName());
        Activity activity = null;
        while (intent != null) {
            // The name comes from the property on the first pass and from the started intent's
            // component after that; an unknown class throws ClassNotFoundException, and a class
            // that is not an Activity throws ClassCastException.
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the screen is laid
            // out before the wait begins.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getSimpleName());
            // Waits up to 50 steps of 100 ms, about 5 s of looper time, for this activity to start
            // another; peek leaves the intent queued.
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // get removes the intent; null ends the loop, leaving this activity as the screen to
            // capture.
            intent = shadowOf(activity).getNextStartedActivity();
            // An implicit intent, such as a browser request, names no class to build, so it is
            // reported and the chain stops there.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Asked for " + intent.getAction());
                intent = null;
            } else if (intent != null) {
                name = intent.getComponent().getClassName();
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Twenty 50 ms steps, 1 s in all, let animations and late layout settle; every step draws
        // over the same canvas, so the last frame is the one saved.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(decor, "  ");
        String png = System.getProperty("launch.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    /**
     * Depth-first walk that prints one line per visible view, two spaces deeper per level; a
     * hidden or gone view is skipped along with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only positive ids are looked up; when the lookup fails, the line keeps just the class
        // name.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        // Non-empty text is quoted after the name, so a text view with id label and text Hi prints
        // as TextView #label "Hi".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
