/*
 * Inflates the text layout through data binding, fills a TextBean with the four button labels, and
 * binds it to the layout. It then binds an OnClickHandler built from this activity and the same
 * bean, so clicks in the layout reach its methods.
 */
package cn.galrevel.webedc;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.galrevel.webedc.bean.TextBean;
import cn.galrevel.webedc.databinding.TextlayoutBinding;

import com.erajie.base.BaseActivity;

public class TextActivity extends BaseActivity {
     private TextlayoutBinding textlayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This both sets the content view and returns the binding that the setters below depend
        // on.
        textlayoutBinding = DataBindingUtil.setContentView(this, R.layout.textlayout);
        TextBean textBean = new TextBean();
        textBean.setTextCallEmail("调用邮箱");
        textBean.setTextCallPhone("调用电话");
        textBean.setTextCallQQ("调用QQ");
        textBean.setTextCallUploadImage("保存图片");
        textlayoutBinding.setTextbean(textBean);
        OnClickHandler onClickHandler = new OnClickHandler(mActivity, textBean);
        textlayoutBinding.setOnTextClick(onClickHandler);
    }

}
