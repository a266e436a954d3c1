/*
 * A static list of activities that callers add and remove themselves. finishAll walks a copy of
 * the list, finishes the activities not already finishing, and then empties the list.
 */
package io.rong.callkit.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that finishAll can close the whole app.
 */
public class ActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Walking a copy keeps the loop valid if the list changes while activities finish.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
