/*
 * Abstract binding for the textlayout layout. It exposes that layout's four buttons and its image
 * view, and holds two bound variables: a TextBean supplying captions and an OnClickHandler
 * receiving clicks. Static inflate and bind factories create it. The variable setters are abstract
 * and implemented by TextlayoutBindingImpl, which turns changes into dirty flags and rebinds; the
 * getters only return the stored fields.
 */
package cn.galrevel.webedc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galrevel.webedc.OnClickHandler;
import cn.galrevel.webedc.bean.TextBean;

 abstract public  class TextlayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCallphone;

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final Button btnImg;

    @NonNull
    public final Button btnQq;

    @NonNull
    public final ImageView showImg;

    /**
     * Written by the subclass setter and read by the subclass during executeBindings, hence
     * protected.
     */
    @Bindable
    protected TextBean mTextbean;

    @Bindable
    protected OnClickHandler mOnTextClick;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * TextlayoutBindingImpl passes 1, used for the TextBean.
     */
    protected TextlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCallphone, Button btnEmail, Button btnImg, Button btnQq,
         ImageView showImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallphone = btnCallphone;
        this.btnEmail = btnEmail;
        this.btnImg = btnImg;
        this.btnQq = btnQq;
        this.showImg = showImg;
    }

    public abstract void setTextbean(@Nullable TextBean textbean);

    @Nullable
    public TextBean getTextbean() {
        return mTextbean;
    }

    public abstract void setOnTextClick(@Nullable OnClickHandler onTextClick);

    @Nullable
    public OnClickHandler getOnTextClick() {
        return mOnTextClick;
    }

    @NonNull
    public static TextlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every factory ends in inflateInternal or bind with the textlayout resource id, using the
        // default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TextlayoutBinding>inflateInternal(inflater, cn.galrevel.webedc.R.layout.textlayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<TextlayoutBinding>inflateInternal(inflater, cn.galrevel.webedc.R.layout.textlayout, null, false, bindingComponent);
    }
    public static TextlayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextlayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from textlayout.
        return (TextlayoutBinding)bind(bindingComponent, view, cn.galrevel.webedc.R.layout.textlayout);
    }


}
