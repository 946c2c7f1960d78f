/*
 * Turns a layout resource id plus the root view's tag into the matching binding object, and maps
 * tags and variable ids back to layout ids and names. getDataBinder converts the resource id to a
 * local index through layoutIds, then checks the view's tag against the expected "layout/<name>_0"
 * string before building the Impl class. An unknown layout gives null, a missing tag a
 * RuntimeException, and a mismatched tag an IllegalArgumentException. getLayoutId does the reverse
 * lookup from tag to resource id, and collectDependencies lists four further mappers.
 */
package com.dorriza.yicui.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.app.databinding.CellBannerAndModuleBindingImpl;
import com.dorriza.yicui.app.databinding.DialogLiveSettingBindingImpl;
import com.dorriza.yicui.app.databinding.ViewHomeTopBindingImpl;
import com.dorriza.yicui.app.databinding.ViewItemSysSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to a local index used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so the > 0
    // test in getDataBinder reads 0 as a layout not handled here.
    layoutIds.put(R.layout.cell_banner_and_module, 1);
    layoutIds.put(R.layout.dialog_live_setting, 2);
    layoutIds.put(R.layout.view_home_top, 3);
    layoutIds.put(R.layout.view_item_sys_setting, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.app.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: a view inflated from dialog_live_setting with tag "layout/dialog_live_setting_0" gets
   * index 2 and a DialogLiveSettingBindingImpl, while a resource id absent from layoutIds gets 0
   * and falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts need not carry a
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type, not just String, is
          // compared without a cast.
          if("layout/cell_banner_and_module_0".equals(tag)) {
            return new CellBannerAndModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_banner_and_module is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_live_setting_0".equals(tag)) {
            return new DialogLiveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_setting is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/view_home_top_0".equals(tag)) {
            return new ViewHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_item_sys_setting_0".equals(tag)) {
            return new ViewItemSysSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_sys_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every resource id that has no entry in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked; no binding is built from several views
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, so a caller cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
    // HashMap.get returns null for an absent tag, which is mapped to 0 here instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each key must equal the tag string tested in getDataBinder; otherwise getLayoutId and
   * getDataBinder disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/cell_banner_and_module_0", Integer.valueOf(R.layout.cell_banner_and_module));
      layoutTags.put("layout/dialog_live_setting_0", Integer.valueOf(R.layout.dialog_live_setting));
      layoutTags.put("layout/view_home_top_0", Integer.valueOf(R.layout.view_home_top));
      layoutTags.put("layout/view_item_sys_setting_0", Integer.valueOf(R.layout.view_item_sys_setting));
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 31 and 35.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keys 31 and 35 repeat the values of BR.settingItem and BR.model, so the two must change
   * together for names to resolve.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(31, "settingItem");
      sKeys.put(35, "model");
    }
  }
}
