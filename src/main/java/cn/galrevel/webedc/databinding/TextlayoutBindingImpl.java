/*
 * Concrete data binding for textlayout that copies TextBean captions onto four buttons and routes
 * the buttons' clicks to OnClickHandler methods. Each change is recorded as a bit in mDirtyFlags:
 * setting a variable, a TextBean property notice arriving through onFieldChange, or invalidateAll.
 * After requestRebind, executeBindings takes and clears the flags under a lock. It then reads only
 * the bean properties whose bits are set and updates only the affected buttons. Listener stubs are
 * cached per binding and reused, with their target handler replaced on each rebind.
 */
package cn.galrevel.webedc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galrevel.webedc.BR;
import cn.galrevel.webedc.OnClickHandler;
import cn.galrevel.webedc.R;
import cn.galrevel.webedc.bean.TextBean;

 public class TextlayoutBindingImpl extends TextlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_img, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnTextClickCallEmainAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these hold one reusable listener stub per button, created
     * lazily in executeBindings the first time a non-null handler is bound.
     */
    private OnClickListenerImpl1 mOnTextClickCallUploadImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnTextClickCallPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnTextClickCallQqAndroidViewViewOnClickListener;

    public TextlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into six slots (0 root, 1 to 4 buttons, 5 image) before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: btnImg comes from slot 4 and btnQq from
        // slot 3. The 1 is the single observable slot used for the TextBean.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            );
        // Clearing the tags removes the binding markers the layout put on these views; setRootTag
        // then marks the root with this binding.
        this.btnCallphone.setTag(null);
        this.btnEmail.setTag(null);
        this.btnImg.setTag(null);
        this.btnQq.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so captions and listeners are applied even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask tested in executeBindings includes, so the next
                // pass refreshes all four captions and all four listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is flagged and executeBindings has not yet cleared
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than textbean and onTextClick, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.textbean == variableId) {
            setTextbean((TextBean) variable);
        }
        else if (BR.onTextClick == variableId) {
            setOnTextClick((OnClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setTextbean(@Nullable TextBean textbean) {
        // Registers the bean as local field 0 so its notifyPropertyChanged calls arrive in
        // onFieldChange.
        updateRegistration(0, textbean);
        this.mTextbean = textbean;
        synchronized(this) {
            // Flag 0 is in all four caption masks, so a new bean rewrites every button text; if
            // the bean is null, each text is set to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textbean);
        super.requestRebind();
    }
    public void setOnTextClick(@Nullable OnClickHandler onTextClick) {
        this.mOnTextClick = onTextClick;
        synchronized(this) {
            // Flag 1 appears only in mask 0x42, so a new handler re-wires the four listeners
            // without touching the captions.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onTextClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextbean((TextBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextbean(TextBean textbean, int fieldId) {
        // BR._all means the bean reported every property as changed; it is treated like replacing
        // the bean, using flag 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textCallPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textCallEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textCallQQ) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textCallUploadImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change flagged during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textbeanTextCallQQ = null;
        java.lang.String textbeanTextCallUploadImage = null;
        java.lang.String textbeanTextCallEmail = null;
        java.lang.String textbeanTextCallPhone = null;
        cn.galrevel.webedc.bean.TextBean textbean = mTextbean;
        cn.galrevel.webedc.OnClickHandler onTextClick = mOnTextClick;
        View.OnClickListener onTextClickCallPhoneAndroidViewViewOnClickListener = null;
        View.OnClickListener onTextClickCallEmainAndroidViewViewOnClickListener = null;
        View.OnClickListener onTextClickCallQqAndroidViewViewOnClickListener = null;
        View.OnClickListener onTextClickCallUploadImgAndroidViewViewOnClickListener = null;

        // 0x7d is every flag except flag 1 (the handler), so bean reads are skipped when only the
        // handler changed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each caption mask combines flag 6, flag 0 and one property flag; for example, 0x51 =
            // 0x40 | 0x10 | 0x1 for textCallQQ.
            if ((dirtyFlags & 0x51L) != 0) {
                if (textbean != null) {
                    // read textbean.textCallQQ
                    textbeanTextCallQQ = textbean.getTextCallQQ();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (textbean != null) {
                    // read textbean.textCallUploadImage
                    textbeanTextCallUploadImage = textbean.getTextCallUploadImage();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (textbean != null) {
                    // read textbean.textCallEmail
                    textbeanTextCallEmail = textbean.getTextCallEmail();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (textbean != null) {
                    // read textbean.textCallPhone
                    textbeanTextCallPhone = textbean.getTextCallPhone();
                }
            }
        }

        // 0x42 is flag 6 plus flag 1, so listeners are recomputed on invalidateAll or when a new
        // handler is set.
        if ((dirtyFlags & 0x42L) != 0) {



                // With a null handler, all four listener locals stay null and the assignments
                // below remove the buttons' click listeners.
                if (onTextClick != null) {
                    // read onTextClick::callEmain
                    mOnTextClickCallEmainAndroidViewViewOnClickListener = (mOnTextClickCallEmainAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mOnTextClickCallEmainAndroidViewViewOnClickListener;
                    // For a non-null handler, setValue returns the stub itself, so the same
                    // listener object stays on the button across rebinds while its target changes.
                    onTextClickCallEmainAndroidViewViewOnClickListener = mOnTextClickCallEmainAndroidViewViewOnClickListener.setValue(onTextClick);
                }
                if (onTextClick != null) {
                    // read onTextClick::callUploadImg
                    mOnTextClickCallUploadImgAndroidViewViewOnClickListener = (mOnTextClickCallUploadImgAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mOnTextClickCallUploadImgAndroidViewViewOnClickListener;
                    onTextClickCallUploadImgAndroidViewViewOnClickListener = mOnTextClickCallUploadImgAndroidViewViewOnClickListener.setValue(onTextClick);
                }
                if (onTextClick != null) {
                    // read onTextClick::callPhone
                    mOnTextClickCallPhoneAndroidViewViewOnClickListener = (mOnTextClickCallPhoneAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mOnTextClickCallPhoneAndroidViewViewOnClickListener;
                    onTextClickCallPhoneAndroidViewViewOnClickListener = mOnTextClickCallPhoneAndroidViewViewOnClickListener.setValue(onTextClick);
                }
                if (onTextClick != null) {
                    // read onTextClick::callQq
                    mOnTextClickCallQqAndroidViewViewOnClickListener = (mOnTextClickCallQqAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mOnTextClickCallQqAndroidViewViewOnClickListener;
                    onTextClickCallQqAndroidViewViewOnClickListener = mOnTextClickCallQqAndroidViewViewOnClickListener.setValue(onTextClick);
                }
        }
        // Uses the same mask as the block above, so listeners are reassigned only when they may
        // have changed.
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnCallphone.setOnClickListener(onTextClickCallPhoneAndroidViewViewOnClickListener);
            this.btnEmail.setOnClickListener(onTextClickCallEmainAndroidViewViewOnClickListener);
            this.btnImg.setOnClickListener(onTextClickCallUploadImgAndroidViewViewOnClickListener);
            this.btnQq.setOnClickListener(onTextClickCallQqAndroidViewViewOnClickListener);
        }
        // Each caption is written under the same mask used to read it, so a local is never written
        // without having been read in this pass.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.btnCallphone, textbeanTextCallPhone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.btnEmail, textbeanTextCallEmail);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.btnImg, textbeanTextCallUploadImage);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.btnQq, textbeanTextCallQQ);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OnClickHandler value;
        /**
         * Returns null for a null handler, so the result can be passed straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls whatever handler the last rebind stored; the btnEmail listener leads here.
            this.value.callEmain(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private OnClickHandler value;
        public OnClickListenerImpl1 setValue(OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Same pattern as the stub above, dispatching btnImg clicks to callUploadImg.
            this.value.callUploadImg(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private OnClickHandler value;
        public OnClickListenerImpl2 setValue(OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Same pattern, dispatching btnCallphone clicks to callPhone.
            this.value.callPhone(view); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private OnClickHandler value;
        public OnClickListenerImpl3 setValue(OnClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Same pattern, dispatching btnQq clicks to callQq.
            this.value.callQq(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textbean
        flag 1 (0x2L): onTextClick
        flag 2 (0x4L): textbean.textCallPhone
        flag 3 (0x8L): textbean.textCallEmail
        flag 4 (0x10L): textbean.textCallQQ
        flag 5 (0x20L): textbean.textCallUploadImage
        flag 6 (0x40L): null
    flag mapping end*/
}
