/*
 * Starts the launch activity from the package manager's launch intent and waits until the splash
 * finishes. It then builds whatever activity the splash started, passing it that same intent.
 * After two seconds of looper idling, it prints each visible non-blank text, depth first, and
 * draws the decor view into a PNG file. Native graphics mode gives the draw real pixels to save.
 */
package com.lanrano.myiaf;

import static com.lanrano.myiaf.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the app as Android does, with the backend stand-in, in Robolectric. The
 * manifest's launcher runs its splash timer; the screen it leads to is printed with its visible
 * texts and saved as target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public final StandIn standIn = new StandIn();

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class name in the intent's component is resolved to a class. asSubclass throws
        // ClassCastException if that class is not an Activity, and the intent is passed on so its
        // extras reach the screen.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any of its ancestors is hidden, so whole hidden
        // subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + splash.getClass().getSimpleName());
        Thread.sleep(3900);
        waitFor(splash::isFinishing);

        Activity shown = start(shadowOf(splash).getNextStartedActivity());
        long settle = System.currentTimeMillis() + 2000;
        // waitFor idles the looper until the two seconds have passed. That stays well under its
        // ten-second limit, so it does not time out.
        waitFor(() -> System.currentTimeMillis() > settle);
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        View screen = shown.getWindow().getDecorView();
        printTexts(screen);

        // createBitmap throws if the width or height is zero, so the decor view must already be
        // laid out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
