/*
 * Maps layout resource ids and root-view tags for three bound layouts to their binding classes. A
 * layout id is first reduced to a local index from 1 to 3 through LAYOUT_IDS. The root view's tag
 * is then checked against the expected string before the matching binding is built. getLayoutId
 * does the reverse lookup from tag to layout id, and variable ids translate back to names through
 * a private table. Layouts of other modules are reached through the mappers returned by
 * collectDependencies.
 */
package com.dorriza.yicui.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.mall.databinding.ViewActivityTopBindingImpl;
import com.dorriza.yicui.mall.databinding.ViewItemActivityDataBindingImpl;
import com.dorriza.yicui.mall.databinding.ViewItemFastBuyOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index per layout resource. SparseIntArray.get returns 0 for a missing key, so indices
   * start at 1 and 0 means the layout is not one of these three.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

  static  {
    LAYOUT_IDS.put(R.layout.view_activity_top, 1);
    LAYOUT_IDS.put(R.layout.view_item_activity_data, 2);
    LAYOUT_IDS.put(R.layout.view_item_fast_buy_order, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the other modules are listed too, so their layouts can be found through this one;
    // capacity 4 matches the four entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.mall.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any other layout this is 0 and the method returns null, so another mapper can handle it.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is what picks and checks the layout variant, so a root without a tag cannot
      // be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the '_0' variant tag is accepted. A wrong tag on a known layout throws instead of
          // returning null.
          if("layout/view_activity_top_0".equals(tag)) {
            return new ViewActivityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_top is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/view_item_activity_data_0".equals(tag)) {
            return new ViewItemActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_activity_data is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/view_item_fast_buy_order_0".equals(tag)) {
            return new ViewItemFastBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_fast_buy_order is invalid. Received: " + tag);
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
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse lookup from root tag to layout id; keys must stay identical to the tag strings
     * checked in getDataBinder.
     */
    public final static HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(3);

    static  {
      LAYOUT_ID_MAP.put("layout/view_activity_top_0", com.dorriza.yicui.mall.R.layout.view_activity_top);
      LAYOUT_ID_MAP.put("layout/view_item_activity_data_0", com.dorriza.yicui.mall.R.layout.view_item_activity_data);
      LAYOUT_ID_MAP.put("layout/view_item_fast_buy_order_0", com.dorriza.yicui.mall.R.layout.view_item_fast_buy_order);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside the table gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys must match the constants in BR: ALL, ENTITY and MODEL.
      sKeys.put(0, "_all");
      sKeys.put(31, "entity");
      sKeys.put(35, "model");
    }
  }
}
