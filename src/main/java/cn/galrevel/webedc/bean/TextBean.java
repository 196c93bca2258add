/*
 * Observable model holding the four button captions of the text layout. Each setter stores its
 * value and then reports the matching data-binding property id. A bound TextlayoutBindingImpl then
 * marks only that caption dirty and rewrites one button on its next pass.
 */
package cn.galrevel.webedc.bean;

import androidx.databinding.Bindable;

import com.erajie.base.BaseViewModle;

import cn.galrevel.webedc.BR;

public class TextBean extends BaseViewModle {
    /**
     * Writing these public fields directly skips notifyPropertyChanged, so bound buttons keep
     * their old text until something else triggers a rebind.
     */
    public String textCallPhone;
    public String textCallEmail;
    public String textCallQQ;
    public String textCallUploadImage;

    @Bindable  //btn
    public String getTextCallPhone() {
        return textCallPhone;
    }

    @Bindable//btn
    public String getTextCallEmail() {
        return textCallEmail;
    }

    @Bindable //btn
    public String getTextCallQQ() {
        return textCallQQ;
    }

    @Bindable
    public String getTextCallUploadImage() {
        return textCallUploadImage;
    }

    public void setTextCallPhone(String textCallPhone) {
        this.textCallPhone = textCallPhone;
        notifyPropertyChanged(BR.textCallPhone);
    }

    public void setTextCallEmail(String textCallEmail) {
        this.textCallEmail = textCallEmail;
        notifyPropertyChanged(BR.textCallEmail);
    }

    public void setTextCallQQ(String textCallQQ) {
        this.textCallQQ = textCallQQ;
        notifyPropertyChanged(BR.textCallQQ);
    }

    public void setTextCallUploadImage(String textCallUploadImage) {
        this.textCallUploadImage = textCallUploadImage;
        notifyPropertyChanged(BR.textCallUploadImage);
    }
}
