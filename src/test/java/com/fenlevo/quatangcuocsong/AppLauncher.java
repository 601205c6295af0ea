/*
 * Robolectric test that walks the app from SplashActivity through each activity it starts, for at
 * most ten steps, running ten seconds of main looper time before each step. When nothing more
 * starts, it prints the class reached and the texts of its shown TextViews, and renders the window
 * into a PNG under target/screens. Its only assertion is that an activity exists, so the run
 * passes unless something throws.
 */
package com.fenlevo.quatangcuocsong;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlevo.quatangcuocsong.feauture.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.AppServer;

/**
 * Starts the app as Android would: the server stand-in runs, SplashActivity is launched, the main
 * looper runs, and every activity that gets started is followed. The screen reached is printed with
 * its visible texts and saved as target/screens/NAME.png. With -Dlaunch.accept=true the policy is
 * accepted on the way, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // AppServer starts before any activity is built; it is stopped at the end, and an
        // exception on the way skips the stop.
        AppServer.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most ten hops, so screens that keep starting activities cannot loop forever.
        for (int step = 0; step < 10; step++) {
            // Runs posted and delayed work that falls due within ten seconds of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            View accept = activity.findViewById(R.id.bt_accept_policy);
            // The policy button is clicked only when nothing has been started yet; if that click
            // starts an activity, the next pass picks it up.
            if (next == null && Boolean.getBoolean("launch.accept") && accept != null && accept.isShown()) {
                accept.performClick();
                // continue skips the hop below but still uses up one of the ten steps.
                continue;
            }
            // No started intent, or one without a component, such as an implicit one, ends the
            // walk on the current screen.
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed in so the new activity sees its extras; the previous activity
            // is neither finished nor destroyed here.
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        // Two more seconds let the final screen's posted work run before it is read and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        System.out.println("Visible texts: " + visibleTexts(activity.getWindow().getDecorView(), new StringBuilder()));
        File png = saveScreen(activity, activity.getClass().getSimpleName());
        System.out.println("Saved: " + png);
        AppServer.stop();
        assertNotNull(activity);
    }

    /** Collects the texts of the shown TextViews under view, one per line. */
    public static StringBuilder visibleTexts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips
        // the whole subtree; a GONE layout hides all the texts inside it.
        if (!view.isShown()) return out;
        // Empty texts are skipped, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts come out in layout tree order.
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File saveScreen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the decor view to the display size; without measure and layout, a
        // view that has never been laid out would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // ARGB_8888 takes 4 bytes a pixel; a 320 by 470 screen gives 320 × 470 × 4 = 601,600
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory; mkdirs' result is ignored, so a failure
        // shows up when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
