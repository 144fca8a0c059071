/*
 * Stand-in for the outside LogUtil. Not the library: writes to android.util.Log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtil {

    public static void info(String msg) {
        Log.i("LogUtil", msg);
    }
}
