/*
 * Walks the app from its launcher intent through at most ten activities, screen by screen. Each
 * pass builds and sets up the activity named by the current intent and runs the main looper. It
 * prints the activity's visible texts, gathered by collectTexts, and draws its decor view into a
 * PNG. It then waits for that activity to start another, and the started intent drives the next
 * pass. The walk ends when a screen starts nothing within its wait window, or after the tenth
 * screen.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher would (README: the start command). Each screen that opens is printed with its
 * visible texts and saved as a PNG under target/screens/. Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and then
        // the loop below never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten ends the walk even when two screens keep starting each other.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // asSubclass throws ClassCastException if the named component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Pictures arrive from Glide's own threads: give them a moment before the screen is drawn.
            for (int i = 0; i < 20; i++) {
                // Twenty rounds of idle plus a 50 ms sleep give about one second of real time for
                // work on other threads to post back.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + texts);
            // createBitmap throws for a zero width or height, so the decor view must already be
            // laid out by setup().
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png);
            // Cleared so that only an activity started by this screen continues the walk.
            intent = null;
            // Up to 20 × 500 ms = 10 s of looper time; idleFor moves the clock forward, so delayed
            // launches fire.
            for (int wait = 0; wait < 20 && intent == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * Depth-first, parents before children; isShown is false when the view or any ancestor is not
     * visible, so a whole hidden subtree is skipped. Buttons and EditTexts are TextViews too, so
     * their text is included.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
