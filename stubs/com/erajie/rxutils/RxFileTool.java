/*
 * Stand-in for the com.erajie rxutils library, which no registry serves: only what the app calls.
 */
package com.erajie.rxutils;

import android.os.Environment;

public class RxFileTool {
    /** Whether external storage (the SD card) is mounted. */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
