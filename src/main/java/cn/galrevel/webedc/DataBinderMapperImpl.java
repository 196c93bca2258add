/*
 * Maps the two layouts, textlayout and welcome_layout, to their generated binding classes and
 * back. A layout resource ID is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root view's tag matches the tag
 * expected for that layout before it builds the binding. getLayoutId goes the other way, from tag
 * to resource ID, and convertBrIdToString turns BR ids into variable names. All lookup tables are
 * filled in static initializers, so they are ready before any of these methods runs.
 */
package cn.galrevel.webedc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galrevel.webedc.databinding.TextlayoutBindingImpl;
import cn.galrevel.webedc.databinding.WelcomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TEXTLAYOUT = 1;

  private static final int LAYOUT_WELCOMELAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textlayout, LAYOUT_TEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_layout, LAYOUT_WELCOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout not in the table gets 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TEXTLAYOUT: {
          // The tag must match exactly, so a view tagged "layout/textlayout_1" reaches the
          // IllegalArgumentException below.
          if ("layout/textlayout_0".equals(tag)) {
            return new TextlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMELAYOUT: {
          if ("layout/welcome_layout_0".equals(tag)) {
            return new WelcomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so even a known, tagged layout returns null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list starts with room for the two library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.erajie.rxutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is only initialized on first access, so its name table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.onTextClick, "onTextClick");
      sKeys.put(BR.textCallEmail, "textCallEmail");
      sKeys.put(BR.textCallPhone, "textCallPhone");
      sKeys.put(BR.textCallQQ, "textCallQQ");
      sKeys.put(BR.textCallUploadImage, "textCallUploadImage");
      sKeys.put(BR.textbean, "textbean");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder checks, and each one maps back to its
   * layout resource ID.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/textlayout_0", cn.galrevel.webedc.R.layout.textlayout);
      sKeys.put("layout/welcome_layout_0", cn.galrevel.webedc.R.layout.welcome_layout);
    }
  }
}
