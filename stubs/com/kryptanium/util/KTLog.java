// Replacement for the SDK maker's log helper, over android.util.Log.
package com.kryptanium.util;

import android.util.Log;

public class KTLog {
    public static void v(String tag, String msg) { Log.v(tag, msg); }
    public static void d(String tag, String msg, Throwable e) { Log.d(tag, msg, e); }
}
