/*
 * Stand-in for the com.erajie rxutils library, which no registry serves: only what the app calls.
 */
package com.erajie.rxutils;

import android.content.Context;

/**
 * Keeps the application context for the library's other tools.
 */
public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
