/*
 * Starts the replacement backend on a free port, points the app at it through a system property,
 * and launches the launcher activity with the package's launch intent. After letting startup work
 * run, it prints each screen's visible text, clicks the privacy dialog's button if one is showing,
 * then follows up to five started activities in turn, stopping when a screen starts none. The
 * backend is stopped even when a step throws.
 */
package com.belvinex.jiaoyou;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.jiaoyou.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start (README): the replacement servers, then the app launched as the manifest does, under
 * Robolectric. Prints what each screen shows; agrees to the privacy dialog as a user would.
 * Not part of the test run: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 takes any free port; port() reports the one chosen.
        BackendServer backend = BackendServer.start(0, null);
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
            // Runs main-looper work due within a second, such as delayed startup steps, before the
            // screen is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.button).performClick();
            }
            // Each round waits three seconds of looper time, then opens the activity the current
            // screen started.
            for (int i = 0; i < 5; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // The next screen's class comes from the component named in the started intent.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(getMainLooper()).idle();
                show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            }
        } finally {
            backend.stop();
        }
    }

    private static void show(String title, View root) {
        System.out.println("== " + title);
        print(root);
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The text when there is any, else the hint in parentheses, else nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.trim().isEmpty()) {
                // Newlines become spaces so each view prints on one line.
                System.out.println("   " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
