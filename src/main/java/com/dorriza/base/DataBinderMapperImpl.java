/*
 * Resolves this module's layout ids to binding classes in two steps: the R.layout id maps to a
 * local constant, then the root view's tag must equal that layout's expected tag. Unknown layouts
 * return null, so other mappers, such as the collected dependency, can try. Variable ids map back
 * to names through InnerBrLookup.
 */
package com.dorriza.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.databinding.ActivityBaseViewpagerBindingImpl;
import com.dorriza.base.databinding.LayoutBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps base's two data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASEVIEWPAGER = 1;

  private static final int LAYOUT_LAYOUTBASE = 2;

  /**
   * Missing keys read as 0, which the callers treat as a layout not belonging here, so the local
   * constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_viewpager, LAYOUT_ACTIVITYBASEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of a known layout must carry its tag; a missing tag is an error rather than a
        // null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEVIEWPAGER: {
          // Only the "_0" tag matches; any other tag on this layout throws instead of falling
          // through to null.
          if ("layout/activity_base_viewpager_0".equals(tag)) {
            return new ActivityBaseViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASE: {
          if ("layout/layout_base_0".equals(tag)) {
            return new LayoutBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case in the multi-view form, so after the tag check it always returns
      // null.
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
    // A null tag and an unknown tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null; for example, 31 gives "item", matching BR.item.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base-adapters mapper lets the framework consult it as well as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "background");
      sKeys.put(20, "leftIcon");
      sKeys.put(25, "showHeader");
      sKeys.put(26, "showLeft");
      sKeys.put(27, "showRight");
      sKeys.put(30, "title");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_base_viewpager_0", R.layout.activity_base_viewpager);
      sKeys.put("layout/layout_base_0", R.layout.layout_base);
    }
  }
}
