/*
 * Maps this module's data-binding layouts to their binding classes and answers id and tag lookups
 * for the data binding library. getDataBinder turns a layout resource id into a local number from
 * 1 to 29 through sLayouts, then a switch on that number checks the root view's tag against one
 * exact string and builds the matching binding class. getLayoutId runs the reverse path, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. The resource ids, local numbers, tag strings and switch
 * cases must all agree for a layout to bind.
 */
package com.dorriza.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.live.databinding.LiveDialogActivityBindingImpl;
import com.dorriza.live.databinding.LiveDialogAddGoodsBindingImpl;
import com.dorriza.live.databinding.LiveDialogConsoleBindingImpl;
import com.dorriza.live.databinding.LiveDialogDefinitionBindingImpl;
import com.dorriza.live.databinding.LiveDialogEditCommentBindingImpl;
import com.dorriza.live.databinding.LiveDialogFastBuyBindingImpl;
import com.dorriza.live.databinding.LiveDialogFastBuyListBindingImpl;
import com.dorriza.live.databinding.LiveDialogFastPushBuyBindingImpl;
import com.dorriza.live.databinding.LiveDialogGoodsBindingImpl;
import com.dorriza.live.databinding.LiveDialogGoodsPushBindingImpl;
import com.dorriza.live.databinding.LiveDialogRecordUserInfoBindingImpl;
import com.dorriza.live.databinding.LiveDialogShortcutBindingImpl;
import com.dorriza.live.databinding.LiveDialogUserInfoBindingImpl;
import com.dorriza.live.databinding.LiveFragmentAnchorPanelBindingImpl;
import com.dorriza.live.databinding.LiveFragmentAudiencePanelBindingImpl;
import com.dorriza.live.databinding.LiveFragmentRoomDetailBindingImpl;
import com.dorriza.live.databinding.LiveFragmentStartAnchorPanelBindingImpl;
import com.dorriza.live.databinding.LivePushOverFragmentBindingImpl;
import com.dorriza.live.databinding.LiveViewItemActivityTabBindingImpl;
import com.dorriza.live.databinding.LiveViewItemConsoleTabBindingImpl;
import com.dorriza.live.databinding.LiveViewItemFastWordBindingImpl;
import com.dorriza.live.databinding.LiveViewItemGoodsBindingImpl;
import com.dorriza.live.databinding.LiveViewItemGoodsPushBindingImpl;
import com.dorriza.live.databinding.LiveViewItemLiveMsgBindingImpl;
import com.dorriza.live.databinding.LiveViewItemOverDataBindingImpl;
import com.dorriza.live.databinding.LiveViewItemRecordBindingImpl;
import com.dorriza.live.databinding.LiveViewItemShortcutBindingImpl;
import com.dorriza.live.databinding.LiveViewItemUserRecordBindingImpl;
import com.dorriza.live.databinding.LiveViewPlayOverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for layouts outside these tables return null or 0 instead of throwing; only a known
 * layout with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 29 with no gaps, and none may be 0, because getDataBinder reads 0,
   * which SparseIntArray.get returns for a missing key, as an unknown layout.
   */
  private static final int LAYOUT_LIVEDIALOGACTIVITY = 1;

  private static final int LAYOUT_LIVEDIALOGADDGOODS = 2;

  private static final int LAYOUT_LIVEDIALOGCONSOLE = 3;

  private static final int LAYOUT_LIVEDIALOGDEFINITION = 4;

  private static final int LAYOUT_LIVEDIALOGEDITCOMMENT = 5;

  private static final int LAYOUT_LIVEDIALOGFASTBUY = 6;

  private static final int LAYOUT_LIVEDIALOGFASTBUYLIST = 7;

  private static final int LAYOUT_LIVEDIALOGFASTPUSHBUY = 8;

  private static final int LAYOUT_LIVEDIALOGGOODS = 9;

  private static final int LAYOUT_LIVEDIALOGGOODSPUSH = 10;

  private static final int LAYOUT_LIVEDIALOGRECORDUSERINFO = 11;

  private static final int LAYOUT_LIVEDIALOGSHORTCUT = 12;

  private static final int LAYOUT_LIVEDIALOGUSERINFO = 13;

  private static final int LAYOUT_LIVEFRAGMENTANCHORPANEL = 14;

  /**
   * The numbers follow the alphabetical order of the layout names; the switch needs only that they
   * be distinct and above zero.
   */
  private static final int LAYOUT_LIVEFRAGMENTAUDIENCEPANEL = 15;

  private static final int LAYOUT_LIVEFRAGMENTROOMDETAIL = 16;

  private static final int LAYOUT_LIVEFRAGMENTSTARTANCHORPANEL = 17;

  private static final int LAYOUT_LIVEPUSHOVERFRAGMENT = 18;

  private static final int LAYOUT_LIVEVIEWITEMACTIVITYTAB = 19;

  private static final int LAYOUT_LIVEVIEWITEMCONSOLETAB = 20;

  private static final int LAYOUT_LIVEVIEWITEMFASTWORD = 21;

  private static final int LAYOUT_LIVEVIEWITEMGOODS = 22;

  private static final int LAYOUT_LIVEVIEWITEMGOODSPUSH = 23;

  private static final int LAYOUT_LIVEVIEWITEMLIVEMSG = 24;

  private static final int LAYOUT_LIVEVIEWITEMOVERDATA = 25;

  private static final int LAYOUT_LIVEVIEWITEMRECORD = 26;

  private static final int LAYOUT_LIVEVIEWITEMSHORTCUT = 27;

  private static final int LAYOUT_LIVEVIEWITEMUSERRECORD = 28;

  /**
   * The highest number is 29, which equals the number of layouts and the capacities given to
   * sLayouts and layoutIdsByTag.
   */
  private static final int LAYOUT_LIVEVIEWPLAYOVER = 29;

  /**
   * Keyed by the resource id from R.layout, with the local number as the value; it is filled once
   * in the static block when the class loads.
   */
  public static final SparseIntArray sLayouts;

  static {
    // An initial capacity of 29 matches the 29 puts below.
    sLayouts = new SparseIntArray(29);
    // Example: R.layout.live_dialog_activity maps to 1, which selects the
    // LAYOUT_LIVEDIALOGACTIVITY case in getDataBinder.
    sLayouts.put(R.layout.live_dialog_activity, LAYOUT_LIVEDIALOGACTIVITY);
    sLayouts.put(R.layout.live_dialog_add_goods, LAYOUT_LIVEDIALOGADDGOODS);
    sLayouts.put(R.layout.live_dialog_console, LAYOUT_LIVEDIALOGCONSOLE);
    sLayouts.put(R.layout.live_dialog_definition, LAYOUT_LIVEDIALOGDEFINITION);
    sLayouts.put(R.layout.live_dialog_edit_comment, LAYOUT_LIVEDIALOGEDITCOMMENT);
    sLayouts.put(R.layout.live_dialog_fast_buy, LAYOUT_LIVEDIALOGFASTBUY);
    sLayouts.put(R.layout.live_dialog_fast_buy_list, LAYOUT_LIVEDIALOGFASTBUYLIST);
    sLayouts.put(R.layout.live_dialog_fast_push_buy, LAYOUT_LIVEDIALOGFASTPUSHBUY);
    sLayouts.put(R.layout.live_dialog_goods, LAYOUT_LIVEDIALOGGOODS);
    sLayouts.put(R.layout.live_dialog_goods_push, LAYOUT_LIVEDIALOGGOODSPUSH);
    sLayouts.put(R.layout.live_dialog_record_user_info, LAYOUT_LIVEDIALOGRECORDUSERINFO);
    sLayouts.put(R.layout.live_dialog_shortcut, LAYOUT_LIVEDIALOGSHORTCUT);
    sLayouts.put(R.layout.live_dialog_user_info, LAYOUT_LIVEDIALOGUSERINFO);
    sLayouts.put(R.layout.live_fragment_anchor_panel, LAYOUT_LIVEFRAGMENTANCHORPANEL);
    sLayouts.put(R.layout.live_fragment_audience_panel, LAYOUT_LIVEFRAGMENTAUDIENCEPANEL);
    sLayouts.put(R.layout.live_fragment_room_detail, LAYOUT_LIVEFRAGMENTROOMDETAIL);
    sLayouts.put(R.layout.live_fragment_start_anchor_panel, LAYOUT_LIVEFRAGMENTSTARTANCHORPANEL);
    sLayouts.put(R.layout.live_push_over_fragment, LAYOUT_LIVEPUSHOVERFRAGMENT);
    sLayouts.put(R.layout.live_view_item_activity_tab, LAYOUT_LIVEVIEWITEMACTIVITYTAB);
    sLayouts.put(R.layout.live_view_item_console_tab, LAYOUT_LIVEVIEWITEMCONSOLETAB);
    sLayouts.put(R.layout.live_view_item_fast_word, LAYOUT_LIVEVIEWITEMFASTWORD);
    sLayouts.put(R.layout.live_view_item_goods, LAYOUT_LIVEVIEWITEMGOODS);
    sLayouts.put(R.layout.live_view_item_goods_push, LAYOUT_LIVEVIEWITEMGOODSPUSH);
    sLayouts.put(R.layout.live_view_item_live_msg, LAYOUT_LIVEVIEWITEMLIVEMSG);
    sLayouts.put(R.layout.live_view_item_over_data, LAYOUT_LIVEVIEWITEMOVERDATA);
    sLayouts.put(R.layout.live_view_item_record, LAYOUT_LIVEVIEWITEMRECORD);
    sLayouts.put(R.layout.live_view_item_shortcut, LAYOUT_LIVEVIEWITEMSHORTCUT);
    sLayouts.put(R.layout.live_view_item_user_record, LAYOUT_LIVEVIEWITEMUSERRECORD);
    sLayouts.put(R.layout.live_view_play_over, LAYOUT_LIVEVIEWPLAYOVER);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id listed in InnerBrLookup returns its name (35 gives "model"); any other id, such as 1,
    // gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers of the libraries and modules this one builds on: the data binding base
   * adapters, com.dorriza.base and com.dorriza.ui. Each call creates new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in sLayouts comes back as 0 and falls through to the null return at
    // the end.
    int localizedLayoutId = sLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules' layouts are not
      // required to have one.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: a layoutId of R.layout.live_dialog_goods gives local 9, the tag must be exactly
      // "layout/live_dialog_goods_0", and a LiveDialogGoodsBindingImpl is returned; any other tag
      // throws IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        // Each case expects the tag "layout/" plus the layout name plus "_0", and builds the
        // binding named after that layout from the same component and view.
        case  LAYOUT_LIVEDIALOGACTIVITY: {
          // The literal's equals returns false for any tag that is not an equal String, so
          // non-string tags also reach the throw below.
          if ("layout/live_dialog_activity_0".equals(tag)) {
            return new LiveDialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGADDGOODS: {
          if ("layout/live_dialog_add_goods_0".equals(tag)) {
            return new LiveDialogAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGCONSOLE: {
          if ("layout/live_dialog_console_0".equals(tag)) {
            return new LiveDialogConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_console is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGDEFINITION: {
          if ("layout/live_dialog_definition_0".equals(tag)) {
            return new LiveDialogDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_definition is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGEDITCOMMENT: {
          if ("layout/live_dialog_edit_comment_0".equals(tag)) {
            return new LiveDialogEditCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_edit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGFASTBUY: {
          // An exact match keeps live_dialog_fast_buy apart from live_dialog_fast_buy_list, whose
          // tag differs only by the extra word before _0.
          if ("layout/live_dialog_fast_buy_0".equals(tag)) {
            return new LiveDialogFastBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_fast_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGFASTBUYLIST: {
          if ("layout/live_dialog_fast_buy_list_0".equals(tag)) {
            return new LiveDialogFastBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_fast_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGFASTPUSHBUY: {
          if ("layout/live_dialog_fast_push_buy_0".equals(tag)) {
            return new LiveDialogFastPushBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_fast_push_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGGOODS: {
          // The tags of live_dialog_goods and live_view_item_goods share the goods_0 ending but
          // differ in prefix, so each view passes only its own check.
          if ("layout/live_dialog_goods_0".equals(tag)) {
            return new LiveDialogGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGGOODSPUSH: {
          // live_dialog_goods_push has its own local number, 10, separate from live_dialog_goods
          // at 9, so a goods view never reaches this case.
          if ("layout/live_dialog_goods_push_0".equals(tag)) {
            return new LiveDialogGoodsPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_goods_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGRECORDUSERINFO: {
          // live_dialog_record_user_info and live_dialog_user_info end alike, but equals compares
          // the whole string, so neither tag passes the other's check.
          if ("layout/live_dialog_record_user_info_0".equals(tag)) {
            return new LiveDialogRecordUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_record_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGSHORTCUT: {
          if ("layout/live_dialog_shortcut_0".equals(tag)) {
            return new LiveDialogShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDIALOGUSERINFO: {
          if ("layout/live_dialog_user_info_0".equals(tag)) {
            return new LiveDialogUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_dialog_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTANCHORPANEL: {
          // live_fragment_anchor_panel and live_fragment_start_anchor_panel are separate layouts
          // with separate numbers, 14 and 17, and separate binding classes.
          if ("layout/live_fragment_anchor_panel_0".equals(tag)) {
            return new LiveFragmentAnchorPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_anchor_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTAUDIENCEPANEL: {
          if ("layout/live_fragment_audience_panel_0".equals(tag)) {
            return new LiveFragmentAudiencePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_audience_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTROOMDETAIL: {
          if ("layout/live_fragment_room_detail_0".equals(tag)) {
            return new LiveFragmentRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEFRAGMENTSTARTANCHORPANEL: {
          if ("layout/live_fragment_start_anchor_panel_0".equals(tag)) {
            return new LiveFragmentStartAnchorPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_fragment_start_anchor_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPUSHOVERFRAGMENT: {
          // This layout name ends in fragment rather than having it after live, but its tag
          // follows the same layout/name_0 pattern as every other case.
          if ("layout/live_push_over_fragment_0".equals(tag)) {
            return new LivePushOverFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_push_over_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMACTIVITYTAB: {
          if ("layout/live_view_item_activity_tab_0".equals(tag)) {
            return new LiveViewItemActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMCONSOLETAB: {
          if ("layout/live_view_item_console_tab_0".equals(tag)) {
            return new LiveViewItemConsoleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_console_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMFASTWORD: {
          if ("layout/live_view_item_fast_word_0".equals(tag)) {
            return new LiveViewItemFastWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_fast_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMGOODS: {
          // A root view from live_dialog_goods passed with this layout's id fails here with
          // IllegalArgumentException, because its tag names the other layout.
          if ("layout/live_view_item_goods_0".equals(tag)) {
            return new LiveViewItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMGOODSPUSH: {
          if ("layout/live_view_item_goods_push_0".equals(tag)) {
            return new LiveViewItemGoodsPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_goods_push is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMLIVEMSG: {
          if ("layout/live_view_item_live_msg_0".equals(tag)) {
            return new LiveViewItemLiveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_live_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMOVERDATA: {
          if ("layout/live_view_item_over_data_0".equals(tag)) {
            return new LiveViewItemOverDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_over_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMRECORD: {
          // live_view_item_record and live_view_item_user_record, at 26 and 28, are told apart by
          // the full tag string.
          if ("layout/live_view_item_record_0".equals(tag)) {
            return new LiveViewItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMSHORTCUT: {
          if ("layout/live_view_item_shortcut_0".equals(tag)) {
            return new LiveViewItemShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWITEMUSERRECORD: {
          if ("layout/live_view_item_user_record_0".equals(tag)) {
            return new LiveViewItemUserRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_item_user_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIEWPLAYOVER: {
          // This is the last case, for local number 29; any layout added to the tables needs a
          // case like this one.
          if ("layout/live_view_play_over_0".equals(tag)) {
            return new LiveViewPlayOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_view_play_over is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in sLayouts; every local number from 1 to 29 has a case
    // above, so known layouts return or throw before this point.
    return null;
  }

  /**
   * Version for layouts with several root views. When the layout is known, it checks that the
   * first view has a tag, then returns null, because no case here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, known and unknown layouts alike return null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root view's tag into the layout resource
   * id, or 0 when there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once, without any map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/live_view_play_over_0" yields R.layout.live_view_play_over, while
    // "layout/live_view_play_over_1" is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // A missing key is turned into 0 before unboxing, which would throw NullPointerException on
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested class is loaded, and its table filled, the first time getLayoutId reads it,
   * independently of sLayouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 29 tag strings that the getDataBinder cases compare against, so a tag changed
     * in one place must be changed in the other.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(29);

    static {
      // Each key is the exact tag checked in the matching getDataBinder case, and each value is
      // the resource id that sLayouts maps to a local number.
      layoutIdsByTag.put("layout/live_dialog_activity_0", R.layout.live_dialog_activity);
      layoutIdsByTag.put("layout/live_dialog_add_goods_0", R.layout.live_dialog_add_goods);
      layoutIdsByTag.put("layout/live_dialog_console_0", R.layout.live_dialog_console);
      layoutIdsByTag.put("layout/live_dialog_definition_0", R.layout.live_dialog_definition);
      layoutIdsByTag.put("layout/live_dialog_edit_comment_0", R.layout.live_dialog_edit_comment);
      layoutIdsByTag.put("layout/live_dialog_fast_buy_0", R.layout.live_dialog_fast_buy);
      layoutIdsByTag.put("layout/live_dialog_fast_buy_list_0", R.layout.live_dialog_fast_buy_list);
      layoutIdsByTag.put("layout/live_dialog_fast_push_buy_0", R.layout.live_dialog_fast_push_buy);
      layoutIdsByTag.put("layout/live_dialog_goods_0", R.layout.live_dialog_goods);
      layoutIdsByTag.put("layout/live_dialog_goods_push_0", R.layout.live_dialog_goods_push);
      layoutIdsByTag.put("layout/live_dialog_record_user_info_0", R.layout.live_dialog_record_user_info);
      layoutIdsByTag.put("layout/live_dialog_shortcut_0", R.layout.live_dialog_shortcut);
      layoutIdsByTag.put("layout/live_dialog_user_info_0", R.layout.live_dialog_user_info);
      layoutIdsByTag.put("layout/live_fragment_anchor_panel_0", R.layout.live_fragment_anchor_panel);
      layoutIdsByTag.put("layout/live_fragment_audience_panel_0", R.layout.live_fragment_audience_panel);
      layoutIdsByTag.put("layout/live_fragment_room_detail_0", R.layout.live_fragment_room_detail);
      layoutIdsByTag.put("layout/live_fragment_start_anchor_panel_0", R.layout.live_fragment_start_anchor_panel);
      layoutIdsByTag.put("layout/live_push_over_fragment_0", R.layout.live_push_over_fragment);
      layoutIdsByTag.put("layout/live_view_item_activity_tab_0", R.layout.live_view_item_activity_tab);
      layoutIdsByTag.put("layout/live_view_item_console_tab_0", R.layout.live_view_item_console_tab);
      layoutIdsByTag.put("layout/live_view_item_fast_word_0", R.layout.live_view_item_fast_word);
      layoutIdsByTag.put("layout/live_view_item_goods_0", R.layout.live_view_item_goods);
      layoutIdsByTag.put("layout/live_view_item_goods_push_0", R.layout.live_view_item_goods_push);
      layoutIdsByTag.put("layout/live_view_item_live_msg_0", R.layout.live_view_item_live_msg);
      layoutIdsByTag.put("layout/live_view_item_over_data_0", R.layout.live_view_item_over_data);
      layoutIdsByTag.put("layout/live_view_item_record_0", R.layout.live_view_item_record);
      layoutIdsByTag.put("layout/live_view_item_shortcut_0", R.layout.live_view_item_shortcut);
      layoutIdsByTag.put("layout/live_view_item_user_record_0", R.layout.live_view_item_user_record);
      layoutIdsByTag.put("layout/live_view_play_over_0", R.layout.live_view_play_over);
    }
  }

  /**
   * Read only by convertBrIdToString; like InnerLayoutIdLookup, it is filled on first use.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 10 matches the ten entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // The keys are sparse (0, 31, 35, 70, 75 and 80 to 84), which a SparseArray stores without
      // slots for the gaps.
      sKeys.put(0, "_all");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
      sKeys.put(70, "viewModel");
      sKeys.put(75, "user");
      sKeys.put(80, "playModel");
      sKeys.put(81, "position");
      // The keys are put in ascending order, so each new entry goes at the end of the SparseArray.
      sKeys.put(82, "pushModel");
      sKeys.put(83, "pushOverModel");
      sKeys.put(84, "roomModel");
    }
  }
}
