/*
 * Stand-in for the com.erajie rxutils library, which no registry serves: only what the app calls.
 */
package com.erajie.rxutils;

import java.io.File;

public class DocumentsUtils {
    /** Whether file can be written; writes nothing. */
    public static boolean canWrite(File file) {
        return file.canWrite();
    }
}
