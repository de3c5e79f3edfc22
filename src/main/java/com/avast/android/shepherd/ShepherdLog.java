/*
 * Static logging wrapper over android.util.Log that uses one shared tag. Debug output is on only
 * when setTag finds an avast-debug file in external storage; warnings and errors are logged
 * regardless.
 */
package com.avast.android.shepherd;

import android.os.Environment;
import android.util.Log;

import java.io.File;

class ShepherdLog {

    private static String tag = "avast!";

    /**
     * Stays false until setTag runs, so debug calls made earlier print nothing.
     */
    private static boolean enabled = false;

    public static void setTag(String tag) {
        ShepherdLog.tag = tag;
        // Any exception from the storage check leaves debug logging off.
        boolean logging = false;
        try {
            logging = new File(Environment.getExternalStorageDirectory(), "avast-debug").exists();
        } catch (Exception e) {
        }
        ShepherdLog.setEnabled(logging);
    }

    private static void setEnabled(boolean enabled) {
        ShepherdLog.enabled = enabled;
    }

    public static int debug(String message) {
        return ShepherdLog.debugTagged(ShepherdLog.tag, message);
    }

    public static int debugTagged(String tag, String message) {
        // Returns 0 when disabled; otherwise it returns what Log.d returns.
        return (ShepherdLog.enabled ? Log.d(tag, message) : 0);
    }

    public static int warnTagged(String tag, String message, Throwable t) {
        return Log.w(tag, message, t);
    }

    public static int warn(String message, Throwable t) {
        return ShepherdLog.warnTagged(ShepherdLog.tag, message, t);
    }

    public static int error(String message, Throwable t) {
        return ShepherdLog.errorTagged(ShepherdLog.tag, message, t);
    }

    public static int errorTagged(String tag, String message, Throwable t) {
        return Log.e(tag, message, t);
    }
}
