/*
 * Stand-in for the com.erajie rxutils library, which no registry serves: only what the app calls.
 */
package com.erajie.rxutils.view;

import android.widget.Toast;

import com.erajie.rxutils.RxTool;

public class RxToast {
    /** Shows an error Toast with text, through the context that RxTool.init kept. */
    public static void error(String text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
