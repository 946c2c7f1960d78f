/*
 * Maps this module's 22 layout resources to their binding classes, so that the data-binding
 * runtime can build the right binding for an inflated view. A resource id is first turned into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the
 * root view's tag and constructs the matching BindingImpl. getLayoutId goes the other way, from a
 * tag string back to a resource id. convertBrIdToString turns a numeric binding-variable id into
 * its name. Every table is filled once in static initializers and is only read afterwards;
 * collectDependencies lists the mappers of other modules alongside this one.
 */
package com.dorriza.yicui.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.yicui.live.databinding.DialogChoosePayTypeBindingImpl;
import com.dorriza.yicui.live.databinding.DialogLiveRoomSettingBindingImpl;
import com.dorriza.yicui.live.databinding.DialogRecordUserInfoBindingImpl;
import com.dorriza.yicui.live.databinding.DialogTagBindingImpl;
import com.dorriza.yicui.live.databinding.DialogTagManagerBindingImpl;
import com.dorriza.yicui.live.databinding.FragmentAddTagBindingImpl;
import com.dorriza.yicui.live.databinding.FragmentAnchorPanelBindingImpl;
import com.dorriza.yicui.live.databinding.FragmentAudiencePanelBindingImpl;
import com.dorriza.yicui.live.databinding.FragmentStartAnchorPanelBindingImpl;
import com.dorriza.yicui.live.databinding.LiveDialogConsoleBindingImpl;
import com.dorriza.yicui.live.databinding.LvDialogLiveSettingBindingImpl;
import com.dorriza.yicui.live.databinding.ViewBottomTagBindingImpl;
import com.dorriza.yicui.live.databinding.ViewHeadEditBindingImpl;
import com.dorriza.yicui.live.databinding.ViewItemRecommentLiveBindingImpl;
import com.dorriza.yicui.live.databinding.ViewItemSelectTagBindingImpl;
import com.dorriza.yicui.live.databinding.ViewItemSettingBindingImpl;
import com.dorriza.yicui.live.databinding.ViewItemTagBindingImpl;
import com.dorriza.yicui.live.databinding.ViewItemTagUserBindingImpl;
import com.dorriza.yicui.live.databinding.ViewItemUserRecordBindingImpl;
import com.dorriza.yicui.live.databinding.ViewLiveRecordEmptyBindingImpl;
import com.dorriza.yicui.live.databinding.ViewTagInfoBindingImpl;
import com.dorriza.yicui.live.databinding.ViewTopSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables below, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 with no gaps or repeats, and each one picks one case in
   * getDataBinder. They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGCHOOSEPAYTYPE = 1;

  private static final int LAYOUT_DIALOGLIVEROOMSETTING = 2;

  private static final int LAYOUT_DIALOGRECORDUSERINFO = 3;

  private static final int LAYOUT_DIALOGTAG = 4;

  private static final int LAYOUT_DIALOGTAGMANAGER = 5;

  private static final int LAYOUT_FRAGMENTADDTAG = 6;

  private static final int LAYOUT_FRAGMENTANCHORPANEL = 7;

  private static final int LAYOUT_FRAGMENTAUDIENCEPANEL = 8;

  private static final int LAYOUT_FRAGMENTSTARTANCHORPANEL = 9;

  private static final int LAYOUT_LIVEDIALOGCONSOLE = 10;

  private static final int LAYOUT_LVDIALOGLIVESETTING = 11;

  private static final int LAYOUT_VIEWBOTTOMTAG = 12;

  private static final int LAYOUT_VIEWHEADEDIT = 13;

  private static final int LAYOUT_VIEWITEMRECOMMENTLIVE = 14;

  private static final int LAYOUT_VIEWITEMSELECTTAG = 15;

  private static final int LAYOUT_VIEWITEMSETTING = 16;

  private static final int LAYOUT_VIEWITEMTAG = 17;

  private static final int LAYOUT_VIEWITEMTAGUSER = 18;

  private static final int LAYOUT_VIEWITEMUSERRECORD = 19;

  private static final int LAYOUT_VIEWLIVERECORDEMPTY = 20;

  private static final int LAYOUT_VIEWTAGINFO = 21;

  private static final int LAYOUT_VIEWTOPSEARCH = 22;

  /**
   * Keys are R.layout resource ids and values are the local ids above, with the capacity sized to
   * the 22 entries. The field is public and mutable, but nothing here writes to it after the
   * static block; adding a layout means adding a constant, an entry here, a switch case and an
   * InnerLayoutIdLookup entry together.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // For example, R.layout.dialog_tag maps to 4, so getDataBinder takes the LAYOUT_DIALOGTAG case
    // and, given the right tag, returns a DialogTagBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_pay_type, LAYOUT_DIALOGCHOOSEPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_setting, LAYOUT_DIALOGLIVEROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_user_info, LAYOUT_DIALOGRECORDUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag, LAYOUT_DIALOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_manager, LAYOUT_DIALOGTAGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tag, LAYOUT_FRAGMENTADDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_panel, LAYOUT_FRAGMENTANCHORPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audience_panel, LAYOUT_FRAGMENTAUDIENCEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_anchor_panel, LAYOUT_FRAGMENTSTARTANCHORPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_dialog_console, LAYOUT_LIVEDIALOGCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_dialog_live_setting, LAYOUT_LVDIALOGLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_tag, LAYOUT_VIEWBOTTOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_head_edit, LAYOUT_VIEWHEADEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_recomment_live, LAYOUT_VIEWITEMRECOMMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_select_tag, LAYOUT_VIEWITEMSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_setting, LAYOUT_VIEWITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_tag, LAYOUT_VIEWITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_tag_user, LAYOUT_VIEWITEMTAGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_user_record, LAYOUT_VIEWITEMUSERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_record_empty, LAYOUT_VIEWLIVERECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag_info, LAYOUT_VIEWTAGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_search, LAYOUT_VIEWTOPSEARCH);
  }

  /**
   * Builds a new list of five new mapper instances on each call, one from the androidx base
   * adapters and four from other packages. The runtime can use them for layouts and ids this class
   * doesn't know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.live.DataBinderMapperImpl());
    result.add(new com.dorriza.tim.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single inflated root view, or null when layoutId is not one of this
   * module's layouts. It throws for a listed layout whose root has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules' layouts are never
      // checked here.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag can't be matched to a binding, so this fails at
      // once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0". These
      // strings are also the keys of InnerLayoutIdLookup, so a renamed layout must be changed in
      // both places.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHOOSEPAYTYPE: {
          // equals is called on the literal, so a tag of any other type just fails the test. The
          // exception message then shows that tag through string concatenation.
          if ("layout/dialog_choose_pay_type_0".equals(tag)) {
            return new DialogChoosePayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEROOMSETTING: {
          if ("layout/dialog_live_room_setting_0".equals(tag)) {
            return new DialogLiveRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDUSERINFO: {
          if ("layout/dialog_record_user_info_0".equals(tag)) {
            return new DialogRecordUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAG: {
          if ("layout/dialog_tag_0".equals(tag)) {
            return new DialogTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAGMANAGER: {
          if ("layout/dialog_tag_manager_0".equals(tag)) {
            return new DialogTagManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tag_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTAG: {
          if ("layout/fragment_add_tag_0".equals(tag)) {
            return new FragmentAddTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORPANEL: {
          if ("layout/fragment_anchor_panel_0".equals(tag)) {
            return new FragmentAnchorPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIENCEPANEL: {
          if ("layout/fragment_audience_panel_0".equals(tag)) {
            return new FragmentAudiencePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audience_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTANCHORPANEL: {
          if ("layout/fragment_start_anchor_panel_0".equals(tag)) {
            return new FragmentStartAnchorPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_anchor_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGCONSOLE: {
          if ("layout/live_dialog_console_0".equals(tag)) {
            return new LiveDialogConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_console is invalid. Received: " + tag);
        }
        case  LAYOUT_LVDIALOGLIVESETTING: {
          if ("layout/lv_dialog_live_setting_0".equals(tag)) {
            return new LvDialogLiveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_dialog_live_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMTAG: {
          if ("layout/view_bottom_tag_0".equals(tag)) {
            return new ViewBottomTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADEDIT: {
          if ("layout/view_head_edit_0".equals(tag)) {
            return new ViewHeadEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_head_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRECOMMENTLIVE: {
          if ("layout/view_item_recomment_live_0".equals(tag)) {
            return new ViewItemRecommentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_recomment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSELECTTAG: {
          if ("layout/view_item_select_tag_0".equals(tag)) {
            return new ViewItemSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSETTING: {
          if ("layout/view_item_setting_0".equals(tag)) {
            return new ViewItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMTAG: {
          if ("layout/view_item_tag_0".equals(tag)) {
            return new ViewItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMTAGUSER: {
          if ("layout/view_item_tag_user_0".equals(tag)) {
            return new ViewItemTagUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_tag_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMUSERRECORD: {
          if ("layout/view_item_user_record_0".equals(tag)) {
            return new ViewItemUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVERECORDEMPTY: {
          if ("layout/view_live_record_empty_0".equals(tag)) {
            return new ViewLiveRecordEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_record_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGINFO: {
          if ("layout/view_tag_info_0".equals(tag)) {
            return new ViewTagInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tag_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPSEARCH: {
          if ("layout/view_top_search_0".equals(tag)) {
            return new ViewTopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id lookup gave 0, or if a local id had no case, which can't happen while
    // the table and the switch agree.
    return null;
  }

  /**
   * Handles the case where a binding spans several root views. None of this module's layouts is
   * handled through this path, so any call that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method; unknown ids give 0 and go straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to make sure it exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. For example,
   * "layout/view_tag_info_0" gives R.layout.view_tag_info.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away instead of being passed to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, which triggers its static block, so
    // that map is built only when a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns null, which is turned into 0 here; unboxing it directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. For example, 35 gives "model" and 0 gives
   * "_all". Any id not in the table gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Private table of the 16 id-to-name pairs used by convertBrIdToString. Like the layout lookup,
   * it is filled when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 matches the number of put calls below. The keys are not contiguous (0,
     * 31, 35, 82, 84, then 90 to 100), which is why a sparse array is used rather than a plain
     * array indexed by id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is the only one below 31 and maps to the special name "_all"; the remaining keys are
      // the ids of the named variables.
      sKeys.put(0, "_all");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
      sKeys.put(82, "pushModel");
      sKeys.put(84, "roomModel");
      sKeys.put(90, "actionsVisible");
      sKeys.put(91, "clickableFlag");
      sKeys.put(92, "descValue");
      sKeys.put(93, "nameValue");
      sKeys.put(94, "rowEnabled");
      sKeys.put(95, "rowVisible");
      sKeys.put(96, "subtitleValue");
      sKeys.put(97, "switchOneChecked");
      sKeys.put(98, "switchThreeChecked");
      sKeys.put(99, "switchTwoChecked");
      sKeys.put(100, "titleValue");
    }
  }

  /**
   * Public, so code outside this mapper can read the tag-to-layout table; the map itself is a
   * mutable HashMap that nothing here changes after the static block.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 22 entries below, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Every tag
     * string here equals the one that getDataBinder's case for the same layout compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each entry pairs a tag string with the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. For example, getLayoutId("layout/dialog_choose_pay_type_0")
      // returns R.layout.dialog_choose_pay_type, which that table maps to local id 1.
      sKeys.put("layout/dialog_choose_pay_type_0", R.layout.dialog_choose_pay_type);
      sKeys.put("layout/dialog_live_room_setting_0", R.layout.dialog_live_room_setting);
      sKeys.put("layout/dialog_record_user_info_0", R.layout.dialog_record_user_info);
      sKeys.put("layout/dialog_tag_0", R.layout.dialog_tag);
      sKeys.put("layout/dialog_tag_manager_0", R.layout.dialog_tag_manager);
      sKeys.put("layout/fragment_add_tag_0", R.layout.fragment_add_tag);
      sKeys.put("layout/fragment_anchor_panel_0", R.layout.fragment_anchor_panel);
      sKeys.put("layout/fragment_audience_panel_0", R.layout.fragment_audience_panel);
      sKeys.put("layout/fragment_start_anchor_panel_0", R.layout.fragment_start_anchor_panel);
      sKeys.put("layout/live_dialog_console_0", R.layout.live_dialog_console);
      sKeys.put("layout/lv_dialog_live_setting_0", R.layout.lv_dialog_live_setting);
      sKeys.put("layout/view_bottom_tag_0", R.layout.view_bottom_tag);
      sKeys.put("layout/view_head_edit_0", R.layout.view_head_edit);
      sKeys.put("layout/view_item_recomment_live_0", R.layout.view_item_recomment_live);
      sKeys.put("layout/view_item_select_tag_0", R.layout.view_item_select_tag);
      sKeys.put("layout/view_item_setting_0", R.layout.view_item_setting);
      sKeys.put("layout/view_item_tag_0", R.layout.view_item_tag);
      sKeys.put("layout/view_item_tag_user_0", R.layout.view_item_tag_user);
      sKeys.put("layout/view_item_user_record_0", R.layout.view_item_user_record);
      sKeys.put("layout/view_live_record_empty_0", R.layout.view_live_record_empty);
      sKeys.put("layout/view_tag_info_0", R.layout.view_tag_info);
      sKeys.put("layout/view_top_search_0", R.layout.view_top_search);
    }
  }
}
