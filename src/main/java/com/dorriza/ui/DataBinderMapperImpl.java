/*
 * Turns ui's layout resource ids into binding objects for the data-binding library.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to a local number from 1 to 22. getDataBinder
 * switches on that number, checks the root view's tag and builds the matching Impl. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString names the
 * variable ids that BR declares. Unknown ids and tags give null or 0 rather than failing, and
 * collectDependencies hands the library the mappers for other modules. A known layout whose root
 * tag is missing or different throws.
 */
package com.dorriza.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.databinding.UiDialogInfiniteLoadingBindingImpl;
import com.dorriza.ui.databinding.UiDialogMatchLoadingBindingImpl;
import com.dorriza.ui.databinding.UiDialogPicSelectBindingImpl;
import com.dorriza.ui.databinding.UiDialogSelectListBindingImpl;
import com.dorriza.ui.databinding.UiDialogTimePickerBindingImpl;
import com.dorriza.ui.databinding.UiDialogUploadLoadingBindingImpl;
import com.dorriza.ui.databinding.UiFragmentListBindingImpl;
import com.dorriza.ui.databinding.UiFragmentStreamBindingImpl;
import com.dorriza.ui.databinding.UiFragmentTabBindingImpl;
import com.dorriza.ui.databinding.UiFragmentTab2BindingImpl;
import com.dorriza.ui.databinding.UiViewItemSelectBindingImpl;
import com.dorriza.ui.databinding.UiViewItemTextBindingImpl;
import com.dorriza.ui.databinding.UiViewItemViewerItemBindingImpl;
import com.dorriza.ui.databinding.UiSexDialogBindingImpl;
import com.dorriza.ui.databinding.UiViewTabBindingImpl;
import com.dorriza.ui.databinding.UiBaseFragmentAppBarViewpagerBindingImpl;
import com.dorriza.ui.databinding.UiBaseFragmentAppBarBindingImpl;
import com.dorriza.ui.databinding.UiViewCellLayoutBindingImpl;
import com.dorriza.ui.databinding.UiBaseViewpagerBindingImpl;
import com.dorriza.ui.databinding.UiViewItemActionBindingImpl;
import com.dorriza.ui.databinding.UiViewItemBottomNavBindingImpl;
import com.dorriza.ui.databinding.UiActivityBaseMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps ui's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that ui does not own; each constant must be distinct and
   * above 0.
   */
  private static final int LAYOUT_UIDIALOGINFINITELOADING = 1;

  private static final int LAYOUT_UIDIALOGMATCHLOADING = 2;

  private static final int LAYOUT_UIDIALOGPICSELECT = 3;

  private static final int LAYOUT_UIDIALOGSELECTLIST = 4;

  private static final int LAYOUT_UIDIALOGTIMEPICKER = 5;

  private static final int LAYOUT_UIDIALOGUPLOADLOADING = 6;

  private static final int LAYOUT_UIFRAGMENTLIST = 7;

  private static final int LAYOUT_UIFRAGMENTSTREAM = 8;

  private static final int LAYOUT_UIFRAGMENTTAB = 9;

  private static final int LAYOUT_UIFRAGMENTTAB2 = 10;

  private static final int LAYOUT_UIVIEWITEMSELECT = 11;

  private static final int LAYOUT_UIVIEWITEMTEXT = 12;

  private static final int LAYOUT_UIVIEWITEMVIEWERITEM = 13;

  private static final int LAYOUT_UIVIEWTAB = 14;

  private static final int LAYOUT_UISEXDIALOG = 15;

  /**
   * Constants 16 to 22 continue the count. A new layout takes the next unused number, 23, and also
   * needs a put in the static block, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_UIACTIVITYBASEMAIN = 16;

  private static final int LAYOUT_UIVIEWITEMBOTTOMNAV = 17;

  private static final int LAYOUT_UIVIEWITEMACTION = 18;

  private static final int LAYOUT_UIBASEVIEWPAGER = 19;

  private static final int LAYOUT_UIVIEWCELLLAYOUT = 20;

  private static final int LAYOUT_UIBASEFRAGMENTAPPBAR = 21;

  private static final int LAYOUT_UIBASEFRAGMENTAPPBARVIEWPAGER = 22;

  /**
   * Sized for the 22 puts below and filled once when the class loads; both getDataBinder overloads
   * read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Translating resource ids to local constants lets the switch below use constant case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_infinite_loading, LAYOUT_UIDIALOGINFINITELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_match_loading, LAYOUT_UIDIALOGMATCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_pic_select, LAYOUT_UIDIALOGPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_select_list, LAYOUT_UIDIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_time_picker, LAYOUT_UIDIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_upload_loading, LAYOUT_UIDIALOGUPLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_list, LAYOUT_UIFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_stream, LAYOUT_UIFRAGMENTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_tab, LAYOUT_UIFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_tab2, LAYOUT_UIFRAGMENTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_select, LAYOUT_UIVIEWITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_text, LAYOUT_UIVIEWITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_viewer_item, LAYOUT_UIVIEWITEMVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_tab, LAYOUT_UIVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_sex_dialog, LAYOUT_UISEXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_base_main, LAYOUT_UIACTIVITYBASEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_bottom_nav, LAYOUT_UIVIEWITEMBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_action, LAYOUT_UIVIEWITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_viewpager, LAYOUT_UIBASEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_cell_layout, LAYOUT_UIVIEWCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_fragment_app_bar, LAYOUT_UIBASEFRAGMENTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_fragment_app_bar_viewpager, LAYOUT_UIBASEFRAGMENTAPPBARVIEWPAGER);
  }

  /**
   * Example: for R.layout.ui_view_tab the lookup gives 14, the root tag must equal
   * "layout/ui_view_tab_0", and a UiViewTabBindingImpl is returned; an id this module does not own
   * gives 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the lookup's miss value, so only ui's own layouts go on to the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException for any ui layout, before the switch looks at which
      // layout it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The one accepted tag string builds the Impl from the
      // component and view, and any other tag throws IllegalArgumentException with the layout name
      // and the tag received, so no case falls through to the next.
      switch(localizedLayoutId) {
        // The first six cases cover the ui_dialog_ layouts, in the order of their constants.
        case  LAYOUT_UIDIALOGINFINITELOADING: {
          if ("layout/ui_dialog_infinite_loading_0".equals(tag)) {
            return new UiDialogInfiniteLoadingBindingImpl(component, view);
          }
          // Reached when the root carries another layout's tag, for example "layout/ui_view_tab_0"
          // passed with this dialog's id; the message shows the tag that was received.
          throw new IllegalArgumentException("The tag for ui_dialog_infinite_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGMATCHLOADING: {
          if ("layout/ui_dialog_match_loading_0".equals(tag)) {
            return new UiDialogMatchLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_match_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGPICSELECT: {
          if ("layout/ui_dialog_pic_select_0".equals(tag)) {
            return new UiDialogPicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_pic_select is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGSELECTLIST: {
          if ("layout/ui_dialog_select_list_0".equals(tag)) {
            return new UiDialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGTIMEPICKER: {
          if ("layout/ui_dialog_time_picker_0".equals(tag)) {
            return new UiDialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGUPLOADLOADING: {
          if ("layout/ui_dialog_upload_loading_0".equals(tag)) {
            return new UiDialogUploadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_upload_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UIFRAGMENTLIST: {
          if ("layout/ui_fragment_list_0".equals(tag)) {
            return new UiFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UIFRAGMENTSTREAM: {
          if ("layout/ui_fragment_stream_0".equals(tag)) {
            return new UiFragmentStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_UIFRAGMENTTAB: {
          if ("layout/ui_fragment_tab_0".equals(tag)) {
            return new UiFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_tab is invalid. Received: " + tag);
        }
        // ui_fragment_tab2 is a layout of its own with its own tag, and the 2 belongs to the name,
        // so "layout/ui_fragment_tab_0" is rejected here even though case 9 accepts it.
        case  LAYOUT_UIFRAGMENTTAB2: {
          if ("layout/ui_fragment_tab2_0".equals(tag)) {
            return new UiFragmentTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWITEMSELECT: {
          if ("layout/ui_view_item_select_0".equals(tag)) {
            return new UiViewItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWITEMTEXT: {
          if ("layout/ui_view_item_text_0".equals(tag)) {
            return new UiViewItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWITEMVIEWERITEM: {
          if ("layout/ui_view_item_viewer_item_0".equals(tag)) {
            return new UiViewItemViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_item_viewer_item is invalid. Received: " + tag);
        }
        // ui_view_tab is the layout TabAppBarCell inflates through DataBindingUtil.inflate when
        // onCreateLabelView returns null, so its default tab bindings are built here.
        case  LAYOUT_UIVIEWTAB: {
          if ("layout/ui_view_tab_0".equals(tag)) {
            return new UiViewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_tab is invalid. Received: " + tag);
        }
        // ui_sex_dialog sits at 15 among the view layouts; the numbers are not grouped by prefix,
        // so the case order is no guide to which layouts are dialogs.
        case  LAYOUT_UISEXDIALOG: {
          if ("layout/ui_sex_dialog_0".equals(tag)) {
            return new UiSexDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_sex_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYBASEMAIN: {
          if ("layout/ui_activity_base_main_0".equals(tag)) {
            return new UiActivityBaseMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_base_main is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWITEMBOTTOMNAV: {
          if ("layout/ui_view_item_bottom_nav_0".equals(tag)) {
            return new UiViewItemBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_item_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWITEMACTION: {
          if ("layout/ui_view_item_action_0".equals(tag)) {
            return new UiViewItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBASEVIEWPAGER: {
          if ("layout/ui_base_viewpager_0".equals(tag)) {
            return new UiBaseViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_base_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWCELLLAYOUT: {
          if ("layout/ui_view_cell_layout_0".equals(tag)) {
            return new UiViewCellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBASEFRAGMENTAPPBAR: {
          if ("layout/ui_base_fragment_app_bar_0".equals(tag)) {
            return new UiBaseFragmentAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_base_fragment_app_bar is invalid. Received: " + tag);
        }
        // This is the last case, 22; both lookup tables are sized for exactly 22 layouts.
        case  LAYOUT_UIBASEFRAGMENTAPPBARVIEWPAGER: {
          if ("layout/ui_base_fragment_app_bar_viewpager_0".equals(tag)) {
            return new UiBaseFragmentAppBarViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_base_fragment_app_bar_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup misses, because each of the 22 cases returns a binding or
    // throws; null lets the library ask the dependency mappers instead.
    return null;
  }

  /**
   * Overload for a layout bound from several root views; it reads the tag from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Even here, a known ui layout with an untagged first view throws; the switch has no case,
      // so every tagged call then ends in null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0, so callers cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ui_view_tab_0" gives R.layout.ui_view_tab, while "layout/ui_view_tab_1" is
    // not a key and gives 0; the null check on the boxed Integer avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its variable name, for example 31 to "item"; ids that BR does not
   * declare, such as 1 or 3, give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added; the library's base-adapters mapper and the base
    // module's mapper cover layouts and BR ids that ui's own tables lack.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must mirror BR: each of its 11 constants appears here under the same number, so changing a BR
   * id means changing its entry here too.
   */
  private static class InnerBrLookup {
    /**
     * As a nested class, it is initialized only when convertBrIdToString first reads sKeys, not
     * when the mapper itself loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "actionBarHeight");
      sKeys.put(4, "bottomBlank");
      sKeys.put(5, "color");
      sKeys.put(8, "data");
      sKeys.put(15, "icon");
      sKeys.put(16, "isTabMode");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
      sKeys.put(36, "statusBarInset");
      sKeys.put(37, "tabLayout");
    }
  }

  /**
   * The tag strings here are exactly the ones the switch in getDataBinder accepts, and the values
   * are the resource ids that INTERNAL_LAYOUT_ID_LOOKUP keys on, so a layout added to one table
   * needs the same entry in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like InnerBrLookup, this map is built on its first use, by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/ui_dialog_infinite_loading_0", R.layout.ui_dialog_infinite_loading);
      sKeys.put("layout/ui_dialog_match_loading_0", R.layout.ui_dialog_match_loading);
      sKeys.put("layout/ui_dialog_pic_select_0", R.layout.ui_dialog_pic_select);
      sKeys.put("layout/ui_dialog_select_list_0", R.layout.ui_dialog_select_list);
      sKeys.put("layout/ui_dialog_time_picker_0", R.layout.ui_dialog_time_picker);
      sKeys.put("layout/ui_dialog_upload_loading_0", R.layout.ui_dialog_upload_loading);
      sKeys.put("layout/ui_fragment_list_0", R.layout.ui_fragment_list);
      sKeys.put("layout/ui_fragment_stream_0", R.layout.ui_fragment_stream);
      sKeys.put("layout/ui_fragment_tab_0", R.layout.ui_fragment_tab);
      sKeys.put("layout/ui_fragment_tab2_0", R.layout.ui_fragment_tab2);
      sKeys.put("layout/ui_view_item_select_0", R.layout.ui_view_item_select);
      sKeys.put("layout/ui_view_item_text_0", R.layout.ui_view_item_text);
      sKeys.put("layout/ui_view_item_viewer_item_0", R.layout.ui_view_item_viewer_item);
      sKeys.put("layout/ui_view_tab_0", R.layout.ui_view_tab);
      sKeys.put("layout/ui_sex_dialog_0", R.layout.ui_sex_dialog);
      sKeys.put("layout/ui_activity_base_main_0", R.layout.ui_activity_base_main);
      sKeys.put("layout/ui_view_item_bottom_nav_0", R.layout.ui_view_item_bottom_nav);
      sKeys.put("layout/ui_view_item_action_0", R.layout.ui_view_item_action);
      sKeys.put("layout/ui_base_viewpager_0", R.layout.ui_base_viewpager);
      sKeys.put("layout/ui_view_cell_layout_0", R.layout.ui_view_cell_layout);
      sKeys.put("layout/ui_base_fragment_app_bar_0", R.layout.ui_base_fragment_app_bar);
      sKeys.put("layout/ui_base_fragment_app_bar_viewpager_0", R.layout.ui_base_fragment_app_bar_viewpager);
    }
  }
}
