/*
 * Overwrites the display metrics of Resources objects so that dp sizes scale with the physical
 * short side of the screen. activate applies this once to the application's Resources, then
 * registers a lifecycle callback that does the same for each new activity. Only onActivityCreated
 * does work; the other callbacks are empty. designWidth must be positive, because zero makes the
 * density infinite.
 */
package garnora.im.qykj.com.xinyuan;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Scales the display density so that the screen's short side measures designWidth dp, for the
 * application and for every activity it creates.
 */
public class PercentageScreenHelper {
    private final Application application;
    private final float designWidth;

    public PercentageScreenHelper(Application application, float designWidth) {
        this.application = application;
        this.designWidth = designWidth;
    }

    public void activate() {
        apply(application.getResources());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void apply(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        // The size is read from the system metrics, which apply never changes, so running it twice
        // gives the same result instead of compounding. For example, a 1080x1920 screen with
        // designWidth 360 gives a density of 3.0.
        float density = Math.min(system.widthPixels, system.heightPixels) / designWidth;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        // This keeps the user's font scale. With system scaledDensity 3.3 over density 3.0 (a
        // ratio of 1.1) and a new density of 3.0, scaledDensity becomes 3.3.
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
        // DENSITY_DEFAULT is 160, so density 3.0 gives 480 dpi; the cast drops any fraction.
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }
}
