/*
 * main starts the data server on the default port and data file, runs the Launch test through
 * JUnit, stops the server and exits with 0 on success or 1 on failure. Launch builds the first
 * screen. It then keeps building whichever screen the last one started, until a wait of about five
 * seconds finds none, and reports and draws the last screen built.
 */
package com.fenlatec.medicaldictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.views.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

import stubs.DataServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the data server stand-in, then the app under Robolectric (the
 * Android host here) as the launcher does (MyApplication, then SplashActivity), follows the
 * screens it opens, prints the screen it reaches with its visible texts and saves a screenshot
 * in target/screenshots.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        DataServer server = DataServer.start(DataServer.DEFAULT_PORT, Path.of(DataServer.DEFAULT_DATA_FILE));
        Result result = JUnitCore.runClasses(Launch.class);
        server.stop();
        // Failures are printed only after the server has stopped, each with its full stack trace.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics lets the decor view draw into a real bitmap. The qualifiers fix a 360 by 640
     * dp screen at xhdpi, which sets the decor's size in pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash (or its update check in the background) starts the next screen.
            for (Intent next; (next = awaitStartedActivity()) != null; ) {
                // Each started intent names its activity class as a string. Building that class
                // with the intent runs the new screen up to resumed, and the loop ends once a wait
                // returns null.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            // A last idle runs the posts the final screen queued, before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
            printTexts(activity.getWindow().getDecorView());

            View decor = activity.getWindow().getDecorView();
            // Uses the decor's laid-out size. If the screen was never measured, the width or
            // height is 0 and createBitmap throws.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }

        /**
         * Polls up to 50 times, each time idling the main looper and then sleeping 100 ms, so
         * background work has about five seconds to start a screen; returns null if none starts.
         */
        static Intent awaitStartedActivity() throws InterruptedException {
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
                Thread.sleep(100);
            }
            return null;
        }

        /**
         * Walks the tree depth-first. A view that is not shown, because it or an ancestor is
         * hidden, is skipped with its whole subtree. Only TextViews with text are printed,
         * indented by two spaces.
         */
        static void printTexts(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
