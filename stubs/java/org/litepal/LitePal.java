// Stand-in for LitePal (not served): opens the SQLite database that DataSupport models are kept in.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == sContext) return;
        if (sHelper != null) sHelper.close();
        sContext = app;
        // The database here is always litepal.db at version 1 with empty hooks, unlike LitePal,
        // which reads the name and version from litepal.xml.
        sHelper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) throw new IllegalStateException("LitePal.initialize was not called");
        return sHelper.getWritableDatabase();
    }
}
