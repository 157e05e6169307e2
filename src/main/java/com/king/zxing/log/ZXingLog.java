package com.king.zxing.log;

import android.util.Log;

/**
 * 日志打印类
 */
public class ZXingLog {

    private static final int DEBUG = 3;
    private static final int INFO = 4;
    private static final int WARN = 5;

    private static boolean enabled = true;
    /**
     * A level at or below DEBUG (3) lets all three methods log. A level of 4 silences only debug,
     * and 6 silences everything.
     */
    private static int level = 1;

    /**
     * Send a DEBUG log message.
     */
    public static void debug(String message) {
        if (enabled && level <= DEBUG) {
            // String.valueOf turns a null message into the text "null".
            Log.d(callerTag(), String.valueOf(message));
        }
    }

    /**
     * Formats the caller's simple class name, method name and line number as a tag
     *
     * @return {@code "ZXingLite|%s.%s(L:%d)"}
     */
    private static String formatCaller(StackTraceElement caller) {
        final String callerClassName = caller.getClassName();
        // For "a.b.Foo" this keeps "Foo". A name with no dot gives index -1 + 1 = 0, so it stays
        // whole.
        final String simpleClassName = callerClassName.substring(callerClassName.lastIndexOf(".") + 1);
        // Example tag: "ZXingLite|Foo.bar(L:42)".
        return "ZXingLite|" + String.format("%s.%s(L:%d)", simpleClassName, caller.getMethodName(), caller.getLineNumber());
    }

    /**
     * @return the log tag of the logger's caller
     */
    private static String callerTag() {
        // Depth 5 is tied to the current call chain through callerAt, callerTag and the public log
        // method. Adding or removing a wrapper in that chain makes the tag name the wrong frame.
        return formatCaller(callerAt(5));
    }

    /**
     * @return the stack trace {@link StackTraceElement} at the given depth of the current thread
     */
    public static StackTraceElement callerAt(final int invokLevel) {
        // Throws ArrayIndexOutOfBoundsException if the stack is shallower than invokLevel.
        return Thread.currentThread().getStackTrace()[invokLevel];
    }

    /**
     * Gets a stack trace as a String from a Throwable
     *
     * @param throwable The Throwable
     * @return The stack trace as a String.
     */
    private static String stackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * Send a INFO log message.
     */
    public static void info(String message) {
        if (enabled && level <= INFO) {
            Log.i(callerTag(), String.valueOf(message));
        }
    }

    /**
     * Check {@link #enabled} value
     *
     * @return if the log enabled, will return true, otherwise false
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Send a WARN log message.
     */
    public static void warn(String message) {
        if (enabled && level <= WARN) {
            Log.w(callerTag(), String.valueOf(message));
        }
    }

    /**
     * Warn with cause
     */
    public static void warnWithCause(String message, Throwable cause) {
        if (enabled && level <= WARN) {
            Log.w(callerTag(), String.valueOf(message), cause);
        }
    }

    /**
     * Warn with a throwable's stack trace
     */
    public static void warnThrowable(Throwable throwable) {
        if (enabled && level <= WARN) {
            Log.w(callerTag(), stackTraceString(throwable));
        }
    }

}
