/*
 * Wraps android.util.Log.d, with the tag taken from the caller.
 */
package util;

import android.util.Log;

/** The app's debug log. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
