// Stand-in for Urban Airship's UALog (served by no registry): writes to Android's log under the
// tag "UALib".
package com.urbanairship;

import android.util.Log;

public final class UALog {
    private static final String TAG = "UALib";

    private UALog() {
    }

    /** Logs the message at the given android.util.Log priority, with the throwable if there is one. */
    public static void log(int priority, Throwable throwable, String message) {
        Log.println(priority, TAG, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }

    public static void v(String message, Object... args) {
        log(Log.VERBOSE, null, format(message, args));
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, format(message, args));
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, format(message, args));
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, format(message, args));
    }

    public static void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
