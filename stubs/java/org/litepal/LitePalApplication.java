// Stand-in for LitePal (not served): an Application that hands itself to LitePal as the database context.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
