/*
 * Shows short or long messages from any thread by posting to the main looper. When the app may
 * post notifications, one Toast is shown and it replaces any earlier one; otherwise the text
 * appears in a cancelable dialog on the top tracked activity. Static fields are set when the class
 * loads and read the Application, so ActivityTracker.init must have run before first use.
 */
package com.evreza.baselib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.evreza.baselib.R;

public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaced on each show so a new message cancels the previous one.
     */
    private static Toast toast;

    private static int gravity = Gravity.BOTTOM | Gravity.CENTER;
    private static int xOffset = 0;
    /**
     * 64dp above the bottom edge, rounded to pixels with the application's density; at density
     * 2.75 that gives 176.
     */
    private static int yOffset = (int) (64 * ActivityTracker.getApplication().getResources().getDisplayMetrics().density + 0.5);

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void showResource(int resId, int duration) {
        CharSequence text = ActivityTracker.getApplication().getResources().getText(resId);
        // toString drops any styling in the resource text.
        showText(text.toString(), duration);
    }

    private static void showText(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Checked on the calling thread before posting, so the choice between toast and dialog is
        // made at call time.
        boolean enabled = NotificationManagerCompat.from(ActivityTracker.getApplication()).areNotificationsEnabled();
        if (enabled) {
            // Posted even from the main thread, so the toast appears after the current message
            // finishes.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Cancelling the previous toast means rapid calls show only the latest text.
                    cancelToast();
                    toast = Toast.makeText(ActivityTracker.getApplication(), text, duration);
                    toast.setGravity(gravity, xOffset, yOffset);
                    // Text toasts have no view of their own from Android 11 (target 30) on.
                    if (toast.getView() != null) {
                        toast.getView().setBackgroundResource(R.drawable.toast_bg);
                    }
                    toast.show();
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 通知被关闭时Toast无法显示，改用对话框提示
                    Activity activity =  ActivityTracker.getInstance().getTopActivity();
                    // Skipped when there is no live activity or it is finishing, and then the
                    // message is not shown at all.
                    if (activity != null && !activity.isFinishing()) {
                        AlertDialog dialog = new AlertDialog.Builder(activity)
                                .setMessage(text)
                                .setCancelable(true)
                                .create();
                        dialog.show();
                    }
                }
            });
        }
    }

    private static void showFormatted(String format, int duration, Object ... args) {
        // Formats with the default locale before the empty check in showText, so a format that
        // produces "" shows nothing.
        showText(String.format(format, args), duration);
    }

    public static void showLongFormatted(String format, Object ... args) {
        showFormatted(format, Toast.LENGTH_LONG, args);
    }
    public static void showShortResource(int resId) {
        showResource(resId, Toast.LENGTH_SHORT);
    }

    public static void showShortText(final CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showShortFormatted(String format, Object ... args) {
        showFormatted(format, Toast.LENGTH_SHORT, args);
    }

}
