/*
 * Reports whether the current call comes within 500 ms of the previous call, shared across all
 * callers.
 */
package com.evreza.baselib.util;

public class ClickGuard {

    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime <= 500;
        // Updated even for rejected clicks, so steady taps 300 ms apart all keep reporting true.
        lastClickTime = currentTime;
        return isFastClick;
    }

}
