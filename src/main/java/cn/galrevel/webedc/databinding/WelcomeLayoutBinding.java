/*
 * Abstract binding for welcome_layout that exposes no bound variables and no child view fields, so
 * it carries only the root view. Its static inflate and bind factories pass the welcome_layout
 * resource id to ViewDataBinding. They use the default binding component unless one is given, and
 * WelcomeLayoutBindingImpl supplies the concrete behaviour.
 */
package cn.galrevel.webedc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

 abstract public  class WelcomeLayoutBinding extends ViewDataBinding {


    /**
     * The local field count is passed straight through; WelcomeLayoutBindingImpl uses 0 because
     * nothing is observed.
     */
    protected WelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates welcome_layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<WelcomeLayoutBinding>inflateInternal(inflater, cn.galrevel.webedc.R.layout.welcome_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return ViewDataBinding.<WelcomeLayoutBinding>inflateInternal(inflater, cn.galrevel.webedc.R.layout.welcome_layout, null, false, bindingComponent);
    }
    public static WelcomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelcomeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from welcome_layout.
        return (WelcomeLayoutBinding)bind(bindingComponent, view, cn.galrevel.webedc.R.layout.welcome_layout);
    }


}
