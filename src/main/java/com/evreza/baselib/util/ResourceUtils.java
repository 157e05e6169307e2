/*
 * Resolves color and string resources through the top tracked activity. It returns 0 or an empty
 * string when no activity is alive, for example before the first one is created.
 */
package com.evreza.baselib.util;

import android.app.Activity;

public class ResourceUtils {

    public static int getColor(int colorRes) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            return activity.getResources().getColor(colorRes);
        }
        return 0;
    }

    public static String getString(int stringRes) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            return activity.getString(stringRes);
        }
        return "";
    }

}
