/*
 * Stand-in for the com.erajie rxutils library, which no registry serves: only what the app calls.
 */
package com.erajie.rxutils;

import android.util.Log;

public class RxLogTool {
    public static final String TAG = "RxLogTool";

    /** Logs msg at verbose level. */
    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
