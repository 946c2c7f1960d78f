/*
 * Resolves a layout resource id plus its inflated root view to the matching binding class, and
 * answers the reverse and naming questions the data binding runtime asks. getDataBinder first
 * shrinks the resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one string that layout's root carries before constructing the Impl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. collectDependencies lists the
 * mappers whose layouts and variables this module relies on.
 */
package com.dorriza.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.databinding.AppActivityCityChooseBindingImpl;
import com.dorriza.app.databinding.AppActivitySearchBindingImpl;
import com.dorriza.app.databinding.AppLayoutBaseWebBindingImpl;
import com.dorriza.app.databinding.AppViewItemTagGroupBindingImpl;
import com.dorriza.app.databinding.AppViewItemWidgetTagBindingImpl;
import com.dorriza.app.databinding.AppViewProtocolBindingImpl;
import com.dorriza.app.databinding.AppViewQrCodeActionDefaultBindingImpl;
import com.dorriza.app.databinding.AppViewSearchTopBindingImpl;
import com.dorriza.app.databinding.AppViewTabBindingImpl;
import com.dorriza.app.databinding.AppViewTagBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps app's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean a layout this module does not own.
   */
  private static final int LAYOUT_APPACTIVITYCITYCHOOSE = 1;

  private static final int LAYOUT_APPACTIVITYSEARCH = 2;

  private static final int LAYOUT_APPLAYOUTBASEWEB = 3;

  private static final int LAYOUT_APPVIEWITEMTAGGROUP = 4;

  private static final int LAYOUT_APPVIEWITEMWIDGETTAG = 5;

  private static final int LAYOUT_APPVIEWPROTOCOL = 6;

  private static final int LAYOUT_APPVIEWQRCODEACTIONDEFAULT = 7;

  private static final int LAYOUT_APPVIEWSEARCHTOP = 8;

  private static final int LAYOUT_APPVIEWTAB = 9;

  private static final int LAYOUT_APPVIEWTAGBOTTOM = 10;

  /**
   * Filled once in the static block below, with ten entries for the ten local numbers; a layout
   * added here but missing from the switch would fall through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_city_choose, LAYOUT_APPACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_search, LAYOUT_APPACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout_base_web, LAYOUT_APPLAYOUTBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_item_tag_group, LAYOUT_APPVIEWITEMTAGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_item_widget_tag, LAYOUT_APPVIEWITEMWIDGETTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_protocol, LAYOUT_APPVIEWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_qr_code_action_default, LAYOUT_APPVIEWQRCODEACTIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_search_top, LAYOUT_APPVIEWSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_tab, LAYOUT_APPVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_view_tag_bottom, LAYOUT_APPVIEWTAGBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.app_view_tab gives 9, while a layout id from another module gives 0 and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout and variant; without it the root cannot be checked, so this
      // throws instead of answering null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYCITYCHOOSE: {
          // Calling equals on the constant means a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/app_activity_city_choose_0".equals(tag)) {
            return new AppActivityCityChooseBindingImpl(component, view);
          }
          // A tag from another layout, such as "layout/app_view_tab_0" on this id, means the view
          // and the id disagree, which is reported rather than bound.
          throw new IllegalArgumentException("The tag for app_activity_city_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSEARCH: {
          if ("layout/app_activity_search_0".equals(tag)) {
            return new AppActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTBASEWEB: {
          if ("layout/app_layout_base_web_0".equals(tag)) {
            return new AppLayoutBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMTAGGROUP: {
          if ("layout/app_view_item_tag_group_0".equals(tag)) {
            return new AppViewItemTagGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_tag_group is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMWIDGETTAG: {
          if ("layout/app_view_item_widget_tag_0".equals(tag)) {
            return new AppViewItemWidgetTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_widget_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWPROTOCOL: {
          if ("layout/app_view_protocol_0".equals(tag)) {
            return new AppViewProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWQRCODEACTIONDEFAULT: {
          if ("layout/app_view_qr_code_action_default_0".equals(tag)) {
            return new AppViewQrCodeActionDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_qr_code_action_default is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWSEARCHTOP: {
          if ("layout/app_view_search_top_0".equals(tag)) {
            return new AppViewSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_search_top is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWTAB: {
          if ("layout/app_view_tab_0".equals(tag)) {
            return new AppViewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWTAGBOTTOM: {
          if ("layout/app_view_tag_bottom_0".equals(tag)) {
            return new AppViewTagBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_tag_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that map to 0, and for any local number without a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty leaves no root to read a tag from, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and it must still be present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a mapped id whose first view has a tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Inverse of the check in getDataBinder: "layout/app_view_tab_0" gives R.layout.app_view_tab,
    // and the null check keeps unboxing from throwing on a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not listed, such as 2, give null; only 0, 1, 28, 29 and 35 have names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; each call creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returned so the merged root mapper can add these as well, which lets layouts and variables
    // defined in them resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built by class initialization only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys must match the numbers in BR; a renumbered id would come back null or with the wrong
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "agree");
      sKeys.put(28, "tabMode");
      sKeys.put(29, "tag");
      sKeys.put(35, "model");
    }
  }

  /**
   * Also a lazy holder, initialized on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same _0 strings that getDataBinder compares, each paired with its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/app_activity_city_choose_0", R.layout.app_activity_city_choose);
      sKeys.put("layout/app_activity_search_0", R.layout.app_activity_search);
      sKeys.put("layout/app_layout_base_web_0", R.layout.app_layout_base_web);
      sKeys.put("layout/app_view_item_tag_group_0", R.layout.app_view_item_tag_group);
      sKeys.put("layout/app_view_item_widget_tag_0", R.layout.app_view_item_widget_tag);
      sKeys.put("layout/app_view_protocol_0", R.layout.app_view_protocol);
      sKeys.put("layout/app_view_qr_code_action_default_0", R.layout.app_view_qr_code_action_default);
      sKeys.put("layout/app_view_search_top_0", R.layout.app_view_search_top);
      sKeys.put("layout/app_view_tab_0", R.layout.app_view_tab);
      sKeys.put("layout/app_view_tag_bottom_0", R.layout.app_view_tag_bottom);
    }
  }
}
