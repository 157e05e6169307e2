/*
 * Converts dp and sp values to whole pixels using the system display metrics.
 */
package com.evreza.baselib.util;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dpVal)
    {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    //sp转px像素
    public static int sp2px(float spVal) {
        return (int) (spVal * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
