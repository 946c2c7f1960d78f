/*
 * Maps the layout resource ids and view tags of this module's 22 data-binding layouts to their
 * generated binding classes. getDataBinder first turns the platform R.layout id into a local id
 * 1–22 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId goes the other way, from a tag
 * back to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. Layout ids missing from the table give null, and
 * collectDependencies returns the mappers of other modules and libraries.
 */
package com.dorriza.yicui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.databinding.ActivityAboutBindingImpl;
import com.dorriza.yicui.databinding.ActivityGuideBindingImpl;
import com.dorriza.yicui.databinding.ActivityInfoBindingImpl;
import com.dorriza.yicui.databinding.ActivityInfoDetailBindingImpl;
import com.dorriza.yicui.databinding.ActivityLaunchBindingImpl;
import com.dorriza.yicui.databinding.DialogDatePickerBindingImpl;
import com.dorriza.yicui.databinding.DialogMoreBindingImpl;
import com.dorriza.yicui.databinding.DialogServiceBindingImpl;
import com.dorriza.yicui.databinding.DialogShareTypeBindingImpl;
import com.dorriza.yicui.databinding.FragmentMineBindingImpl;
import com.dorriza.yicui.databinding.FragmentSettingBindingImpl;
import com.dorriza.yicui.databinding.ViewCsServiceBindingImpl;
import com.dorriza.yicui.databinding.ViewItemCategoryBindingImpl;
import com.dorriza.yicui.databinding.ViewItemFansActivityBindingImpl;
import com.dorriza.yicui.databinding.ViewItemGuideBindingImpl;
import com.dorriza.yicui.databinding.ViewItemInfoDetailBindingImpl;
import com.dorriza.yicui.databinding.ViewItemMineDataBindingImpl;
import com.dorriza.yicui.databinding.ViewItemOrderBindingImpl;
import com.dorriza.yicui.databinding.ViewMineActionBindingImpl;
import com.dorriza.yicui.databinding.ViewShareHomeBindingImpl;
import com.dorriza.yicui.databinding.ViewShareLiveBindingImpl;
import com.dorriza.yicui.databinding.ViewTopFansActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup; leaving one
 * out makes that layout fall through to null or fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this mapper"; the values must also stay distinct, since two equal constants would be
   * duplicate case labels in the switch below and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 4;

  private static final int LAYOUT_ACTIVITYLAUNCH = 5;

  private static final int LAYOUT_DIALOGDATEPICKER = 6;

  private static final int LAYOUT_DIALOGMORE = 7;

  private static final int LAYOUT_DIALOGSERVICE = 8;

  private static final int LAYOUT_DIALOGSHARETYPE = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTSETTING = 11;

  private static final int LAYOUT_VIEWCSSERVICE = 12;

  private static final int LAYOUT_VIEWITEMCATEGORY = 13;

  private static final int LAYOUT_VIEWITEMFANSACTIVITY = 14;

  private static final int LAYOUT_VIEWITEMGUIDE = 15;

  private static final int LAYOUT_VIEWITEMINFODETAIL = 16;

  private static final int LAYOUT_VIEWITEMMINEDATA = 17;

  private static final int LAYOUT_VIEWITEMORDER = 18;

  private static final int LAYOUT_VIEWMINEACTION = 19;

  private static final int LAYOUT_VIEWSHAREHOME = 20;

  private static final int LAYOUT_VIEWSHARELIVE = 21;

  private static final int LAYOUT_VIEWTOPFANSACTIVITY = 22;

  /**
   * Keyed by the generated R.layout id, whose numeric value does not appear in this source, and
   * valued by the local constants above; the capacity of 22 matches the puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // If a resource id were put twice, SparseIntArray would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.dialog_share_type, LAYOUT_DIALOGSHARETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_cs_service, LAYOUT_VIEWCSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_item_category, LAYOUT_VIEWITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_item_fans_activity, LAYOUT_VIEWITEMFANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_item_guide, LAYOUT_VIEWITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_item_info_detail, LAYOUT_VIEWITEMINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_item_mine_data, LAYOUT_VIEWITEMMINEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_item_order, LAYOUT_VIEWITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_mine_action, LAYOUT_VIEWMINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_share_home, LAYOUT_VIEWSHAREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_share_live, LAYOUT_VIEWSHARELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.yicui.R.layout.view_top_fans_activity, LAYOUT_VIEWTOPFANSACTIVITY);
  }

  /**
   * This class answers only for the 22 layouts in its own tables; the mappers returned here are
   * separate objects covering other modules and libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.app.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.content.DataBinderMapperImpl());
    result.add(new com.dorriza.im.DataBinderMapperImpl());
    result.add(new com.dorriza.live.DataBinderMapperImpl());
    result.add(new com.dorriza.mall.DataBinderMapperImpl());
    result.add(new com.dorriza.role.DataBinderMapperImpl());
    result.add(new com.dorriza.tim.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    result.add(new com.dorriza.user.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.app.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.bmall.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.content.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.im.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.live.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.mall.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.role.DataBinderMapperImpl());
    result.add(new com.dorriza.yicui.user.DataBinderMapperImpl());
    result.add(new me.alnerix.intensify.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null, not an exception, for a layout id outside this mapper's table; for a known
   * layout it throws if the root view has no tag or a tag other than the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: passing R.layout.dialog_more gives local id 7, so the LAYOUT_DIALOGMORE case runs and
    // requires the tag "layout/dialog_more_0"; an unknown id gives 0 and skips straight to the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not examined here.
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout with no tag fails with
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal's equals is called on the tag, so a tag that is not a String, names
          // another layout or carries a suffix other than _0 falls through to the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAIL: {
          if ("layout/activity_info_detail_0".equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARETYPE: {
          if ("layout/dialog_share_type_0".equals(tag)) {
            return new DialogShareTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCSSERVICE: {
          if ("layout/view_cs_service_0".equals(tag)) {
            return new ViewCsServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cs_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCATEGORY: {
          if ("layout/view_item_category_0".equals(tag)) {
            return new ViewItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFANSACTIVITY: {
          if ("layout/view_item_fans_activity_0".equals(tag)) {
            return new ViewItemFansActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_fans_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGUIDE: {
          if ("layout/view_item_guide_0".equals(tag)) {
            return new ViewItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINFODETAIL: {
          if ("layout/view_item_info_detail_0".equals(tag)) {
            return new ViewItemInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMINEDATA: {
          if ("layout/view_item_mine_data_0".equals(tag)) {
            return new ViewItemMineDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_mine_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDER: {
          if ("layout/view_item_order_0".equals(tag)) {
            return new ViewItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEACTION: {
          if ("layout/view_mine_action_0".equals(tag)) {
            return new ViewMineActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHAREHOME: {
          if ("layout/view_share_home_0".equals(tag)) {
            return new ViewShareHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHARELIVE: {
          if ("layout/view_share_live_0".equals(tag)) {
            return new ViewShareLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPFANSACTIVITY: {
          if ("layout/view_top_fans_activity_0".equals(tag)) {
            return new ViewTopFansActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_fans_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0; every case in the switch above either returns or
    // throws.
    return null;
  }

  /**
   * Applies the same checks as the single-view overload but reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view is tagged still reaches the return below,
      // so this method gives null for every input that does not throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a tag such as "layout/fragment_mine_0" into
   * R.layout.fragment_mine, the resource id, not the local 1–22 id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which would otherwise look up a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is mapped to 0 here because unboxing it on return
    // would throw NullPointerException; 0 therefore means "unknown tag".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: id 1 gives "url", id 0 gives "_all", and any other id
   * gives null because SparseArray.get returns null for a missing key.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable names this mapper can report, sized for its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only ids this lookup answers for.
      sKeys.put(0, "_all");
      sKeys.put(1, "url");
    }
  }

  /**
   * Public and mutable, so any code that puts into sKeys changes what getLayoutId returns for
   * every caller; the capacity of 22 matches the layouts listed here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the same tag string that the matching getDataBinder case compares against, so
      // changing a tag in one place requires the same change in the other.
      sKeys.put("layout/activity_about_0", com.dorriza.yicui.R.layout.activity_about);
      sKeys.put("layout/activity_guide_0", com.dorriza.yicui.R.layout.activity_guide);
      sKeys.put("layout/activity_info_0", com.dorriza.yicui.R.layout.activity_info);
      sKeys.put("layout/activity_info_detail_0", com.dorriza.yicui.R.layout.activity_info_detail);
      sKeys.put("layout/activity_launch_0", com.dorriza.yicui.R.layout.activity_launch);
      sKeys.put("layout/dialog_date_picker_0", com.dorriza.yicui.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_more_0", com.dorriza.yicui.R.layout.dialog_more);
      sKeys.put("layout/dialog_service_0", com.dorriza.yicui.R.layout.dialog_service);
      sKeys.put("layout/dialog_share_type_0", com.dorriza.yicui.R.layout.dialog_share_type);
      sKeys.put("layout/fragment_mine_0", com.dorriza.yicui.R.layout.fragment_mine);
      sKeys.put("layout/fragment_setting_0", com.dorriza.yicui.R.layout.fragment_setting);
      sKeys.put("layout/view_cs_service_0", com.dorriza.yicui.R.layout.view_cs_service);
      sKeys.put("layout/view_item_category_0", com.dorriza.yicui.R.layout.view_item_category);
      sKeys.put("layout/view_item_fans_activity_0", com.dorriza.yicui.R.layout.view_item_fans_activity);
      sKeys.put("layout/view_item_guide_0", com.dorriza.yicui.R.layout.view_item_guide);
      sKeys.put("layout/view_item_info_detail_0", com.dorriza.yicui.R.layout.view_item_info_detail);
      sKeys.put("layout/view_item_mine_data_0", com.dorriza.yicui.R.layout.view_item_mine_data);
      sKeys.put("layout/view_item_order_0", com.dorriza.yicui.R.layout.view_item_order);
      sKeys.put("layout/view_mine_action_0", com.dorriza.yicui.R.layout.view_mine_action);
      sKeys.put("layout/view_share_home_0", com.dorriza.yicui.R.layout.view_share_home);
      sKeys.put("layout/view_share_live_0", com.dorriza.yicui.R.layout.view_share_live);
      sKeys.put("layout/view_top_fans_activity_0", com.dorriza.yicui.R.layout.view_top_fans_activity);
    }
  }
}
