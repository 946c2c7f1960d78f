/*
 * Maps this module's eight layouts to their generated binding classes for the data-binding
 * runtime. A layout resource id is first turned into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching BindingImpl is built. Ids that are not in the table give null,
 * leaving them to the mappers returned by collectDependencies. getLayoutId and convertBrIdToString
 * are the reverse lookups: tag to layout id, and BR id to variable name.
 */
package com.dorriza.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.im.databinding.ImCellFunPanelBindingImpl;
import com.dorriza.im.databinding.ImViewItemFunBindingImpl;
import com.dorriza.im.databinding.ImViewItemMessageCardBindingImpl;
import com.dorriza.im.databinding.ImViewItemMsgButtonBindingImpl;
import com.dorriza.im.databinding.ImViewItemNoticeBindingImpl;
import com.dorriza.im.databinding.ImViewItemPageFunBindingImpl;
import com.dorriza.im.databinding.ImViewItemPushSettingBindingImpl;
import com.dorriza.im.databinding.ImViewItemSessionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates bindings for this module's layouts; collectDependencies lists the mappers it relies on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_IMCELLFUNPANEL = 1;

  private static final int LAYOUT_IMVIEWITEMFUN = 2;

  private static final int LAYOUT_IMVIEWITEMMESSAGECARD = 3;

  private static final int LAYOUT_IMVIEWITEMMSGBUTTON = 4;

  private static final int LAYOUT_IMVIEWITEMNOTICE = 5;

  private static final int LAYOUT_IMVIEWITEMPAGEFUN = 6;

  private static final int LAYOUT_IMVIEWITEMPUSHSETTING = 7;

  private static final int LAYOUT_IMVIEWITEMSESSION = 8;

  /**
   * Sized for the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are R layout ids and values are the local indexes that getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_cell_fun_panel, LAYOUT_IMCELLFUNPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_fun, LAYOUT_IMVIEWITEMFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_message_card, LAYOUT_IMVIEWITEMMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_msg_button, LAYOUT_IMVIEWITEMMSGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_notice, LAYOUT_IMVIEWITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_page_fun, LAYOUT_IMVIEWITEMPAGEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_push_setting, LAYOUT_IMVIEWITEMPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_view_item_session, LAYOUT_IMVIEWITEMSESSION);
  }

  /**
   * Three mappers: the library's base adapters and the base and ui modules; layouts and variables
   * from those modules are resolved there, not here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // e.g. R.layout.im_view_item_fun gives 2, while a layout id from another module gives 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the inflated layout variant; a view without one cannot be matched, so this
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMCELLFUNPANEL: {
          // Only the _0 tag is accepted; any other tag for a known layout throws rather than
          // returning null.
          if ("layout/im_cell_fun_panel_0".equals(tag)) {
            return new ImCellFunPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_cell_fun_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMFUN: {
          if ("layout/im_view_item_fun_0".equals(tag)) {
            return new ImViewItemFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMMESSAGECARD: {
          if ("layout/im_view_item_message_card_0".equals(tag)) {
            return new ImViewItemMessageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_message_card is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMMSGBUTTON: {
          if ("layout/im_view_item_msg_button_0".equals(tag)) {
            return new ImViewItemMsgButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_msg_button is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMNOTICE: {
          if ("layout/im_view_item_notice_0".equals(tag)) {
            return new ImViewItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMPAGEFUN: {
          if ("layout/im_view_item_page_fun_0".equals(tag)) {
            return new ImViewItemPageFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_page_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMPUSHSETTING: {
          if ("layout/im_view_item_push_setting_0".equals(tag)) {
            return new ImViewItemPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_IMVIEWITEMSESSION: {
          if ("layout/im_view_item_session_0".equals(tag)) {
            return new ImViewItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_session is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the runtime that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view's tag is checked but no binding is built; every path of
    // this overload returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/im_view_item_session_0" gives R.layout.im_view_item_session; a tag missing from
    // the map unboxes to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder class, so the table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Two entries: _all and item, keyed by their BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; it holds the same eight layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP and is also built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/im_cell_fun_panel_0", com.dorriza.im.R.layout.im_cell_fun_panel);
      sKeys.put("layout/im_view_item_fun_0", com.dorriza.im.R.layout.im_view_item_fun);
      sKeys.put("layout/im_view_item_message_card_0", com.dorriza.im.R.layout.im_view_item_message_card);
      sKeys.put("layout/im_view_item_msg_button_0", com.dorriza.im.R.layout.im_view_item_msg_button);
      sKeys.put("layout/im_view_item_notice_0", com.dorriza.im.R.layout.im_view_item_notice);
      sKeys.put("layout/im_view_item_page_fun_0", com.dorriza.im.R.layout.im_view_item_page_fun);
      sKeys.put("layout/im_view_item_push_setting_0", com.dorriza.im.R.layout.im_view_item_push_setting);
      sKeys.put("layout/im_view_item_session_0", com.dorriza.im.R.layout.im_view_item_session);
    }
  }
}
