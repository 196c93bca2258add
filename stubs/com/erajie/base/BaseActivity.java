/*
 * Stand-in for the com.erajie base library, which no registry serves: only what the app calls.
 */
package com.erajie.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens: keeps the screen itself in mActivity for the helpers it hands it to.
 */
public class BaseActivity extends Activity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }
}
