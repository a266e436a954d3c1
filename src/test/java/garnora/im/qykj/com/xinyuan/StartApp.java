/*
 * Starts the API server on the given port, or 8080, points the app's base URLs at it, and runs the
 * nested Boot class through JUnit so that Robolectric brings the app up. Boot builds MainActivity
 * and then follows each activity it starts, building that one in turn, until no more are started.
 * It waits briefly for network answers and prints the last screen's name and visible texts. The
 * process exits with 0 when the boot test passed and 1 otherwise, printing any failure's stack
 * trace first.
 */
package garnora.im.qykj.com.xinyuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import garnora.im.qykj.com.xinyuan.shadows.ShadowFresco;
import garnora.im.qykj.com.xinyuan.shadows.ShadowSoLoader;
import stubs.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): the API stand-in server on 127.0.0.1, then the app under Robolectric, which stands in
 * for Android here: MyApplication, then the launcher MainActivity and the screen it opens; prints that screen's texts.
 */
public class StartApp {

    public static void main(String[] args) {
        String port = args.length > 0 ? args[0] : "8080";
        ApiServer.main(new String[] {port});
        // Both properties are set before JUnit runs, so they are in place when the app starts
        // inside Robolectric.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("callkit.base.url", "http://127.0.0.1:" + port + "/");
        Result result = new JUnitCore().run(Boot.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Boots the app as Android would; Robolectric runs it through JUnit. */
    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {ShadowSoLoader.class, ShadowFresco.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Boot {
        @Test
        public void boot() throws Exception {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            // Each started intent is built as the next screen, so the printed screen is where the
            // launch chain ends; a class that cannot be loaded ends the chain early and keeps the
            // last screen built.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) continue; // the system's permission dialog
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    break;
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(1000); // lets the first requests reach the server and their answers come back
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // Walks the views depth first and skips a hidden view together with all its children.
            // A text view prints its text, or its hint when the text is empty, and prints nothing
            // when both are empty.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (shown != null && shown.length() > 0) System.out.println("  " + shown);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
            }
        }
    }
}
