/*
 * Stand-in for the com.erajie base library, which no registry serves: only what the app calls.
 */
package com.erajie.base;

import androidx.databinding.BaseObservable;

/**
 * Base of the app's beans: an observable, so that notifyPropertyChanged reaches the bindings.
 */
public class BaseViewModle extends BaseObservable {
}
