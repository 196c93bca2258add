/*
 * Checks TextActivity's screen: the button texts and title come from the bound bean, the buttons
 * stack top to bottom, and only a setter that notifies rebinds a view. It then checks that each
 * layout's inflate and bind factories return the generated Impl classes. It also checks the app
 * mapper's lookups: known tags and BR ids, a wrong tag, no tag and an unknown layout id.
 */
package cn.galrevel.webedc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import cn.galrevel.webedc.bean.TextBean;
import cn.galrevel.webedc.databinding.TextlayoutBinding;
import cn.galrevel.webedc.databinding.TextlayoutBindingImpl;
import cn.galrevel.webedc.databinding.WelcomeLayoutBinding;
import cn.galrevel.webedc.databinding.WelcomeLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    @Test
    public void screenShowsTheBeanAndFollowsItsSetters() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        Button phone = activity.findViewById(R.id.btn_callphone);
        Button email = activity.findViewById(R.id.btn_email);
        Button qq = activity.findViewById(R.id.btn_qq);
        Button img = activity.findViewById(R.id.btn_img);
        assertEquals("调用电话", phone.getText().toString());
        assertEquals("调用邮箱", email.getText().toString());
        assertEquals("调用QQ", qq.getText().toString());
        assertEquals("保存图片", img.getText().toString());
        assertNotNull(activity.findViewById(R.id.show_img));
        assertEquals("Webedc", activity.getActionBar().getTitle().toString());
        // A nonzero height shows that a layout pass has run; the bottom-to-top comparisons require
        // phone, email, QQ and image in that order, without overlap.
        assertTrue(phone.getHeight() > 0 && phone.getBottom() <= email.getTop()
                && email.getBottom() <= qq.getTop() && qq.getBottom() <= img.getTop());

        // getBinding needs the layout's root view, which is the first child of the content frame;
        // unlike findBinding it does not search parents.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextlayoutBinding binding = DataBindingUtil.getBinding(root);
        TextBean bean = binding.getTextbean();
        // A field written without its setter is not rebound: only the notified property is.
        bean.textCallEmail = "不通知";
        bean.setTextCallPhone("拨号");
        // The setter only schedules the rebinding; idling the main looper runs it before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("拨号", phone.getText().toString());
        assertEquals("调用邮箱", email.getText().toString());
    }

    @Test
    public void bindingFactoriesAndTheMapper() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);
        assertTrue(TextlayoutBinding.inflate(inflater) instanceof TextlayoutBindingImpl);
        assertTrue(TextlayoutBinding.bind(inflater.inflate(R.layout.textlayout, null))
                instanceof TextlayoutBindingImpl);
        assertTrue(WelcomeLayoutBinding.inflate(inflater) instanceof WelcomeLayoutBindingImpl);
        assertTrue(WelcomeLayoutBinding.bind(inflater.inflate(R.layout.welcome_layout, null))
                instanceof WelcomeLayoutBindingImpl);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Tags have the form layout/name_0, the tag that binding stores on an inflated layout
        // root.
        assertEquals(R.layout.textlayout, mapper.getLayoutId("layout/textlayout_0"));
        assertEquals(R.layout.welcome_layout, mapper.getLayoutId("layout/welcome_layout_0"));
        assertEquals("textbean", mapper.convertBrIdToString(BR.textbean));
        View welcome = inflater.inflate(R.layout.welcome_layout, null);
        // A view whose tag belongs to another layout gives IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, welcome, R.layout.textlayout));
        welcome.setTag(null);
        // With no tag the mapper throws a plain RuntimeException; the exact class is compared, so
        // IllegalArgumentException or another subclass would fail.
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, welcome, R.layout.welcome_layout));
        assertEquals(RuntimeException.class, noTag.getClass());
        // An id that is not a binding layout gives null from every mapper, even though the view
        // still has no tag.
        assertNull(mapper.getDataBinder(null, welcome, R.string.app_name));
    }
}
