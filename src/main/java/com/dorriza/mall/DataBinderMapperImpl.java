/*
 * Maps this module's layout resources to binding classes for Android data binding. getDataBinder
 * turns a layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches
 * on that number, checks the root view's tag and constructs the matching binding. getLayoutId
 * works in the other direction, from tag string to resource id, and convertBrIdToString turns a
 * bindable id into its name. Ids missing from these tables yield null or 0 here.
 */
package com.dorriza.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.mall.databinding.MallCategoryCellBindingImpl;
import com.dorriza.mall.databinding.MallDialogSecondActivityBindingImpl;
import com.dorriza.mall.databinding.MallViewActivityTopBindingImpl;
import com.dorriza.mall.databinding.MallViewItemActivityDataBindingImpl;
import com.dorriza.mall.databinding.MallViewItemCategoryBindingImpl;
import com.dorriza.mall.databinding.MallViewItemChooseRoleGoodsBindingImpl;
import com.dorriza.mall.databinding.MallViewItemFastBuyOrderBindingImpl;
import com.dorriza.mall.databinding.MallViewItemSpuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates bindings for this module's eight layouts; collectDependencies() lists three further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this table.
   */
  private static final int LAYOUT_MALLCATEGORYCELL = 1;

  private static final int LAYOUT_MALLDIALOGSECONDACTIVITY = 2;

  private static final int LAYOUT_MALLVIEWACTIVITYTOP = 3;

  private static final int LAYOUT_MALLVIEWITEMACTIVITYDATA = 4;

  private static final int LAYOUT_MALLVIEWITEMCATEGORY = 5;

  private static final int LAYOUT_MALLVIEWITEMCHOOSEROLEGOODS = 6;

  private static final int LAYOUT_MALLVIEWITEMFASTBUYORDER = 7;

  private static final int LAYOUT_MALLVIEWITEMSPU = 8;

  /**
   * Sized for eight entries and filled once in the static block below; this class only reads it
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids and values are the case numbers that getDataBinder() switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_category_cell, LAYOUT_MALLCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_dialog_second_activity, LAYOUT_MALLDIALOGSECONDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_activity_top, LAYOUT_MALLVIEWACTIVITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_item_activity_data, LAYOUT_MALLVIEWITEMACTIVITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_item_category, LAYOUT_MALLVIEWITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_item_choose_role_goods, LAYOUT_MALLVIEWITEMCHOOSEROLEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_item_fast_buy_order, LAYOUT_MALLVIEWITEMFASTBUYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_view_item_spu, LAYOUT_MALLVIEWITEMSPU);
  }

  /**
   * Builds a new list on each call, so a caller that changes it does not affect later calls.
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
    // Example: R.layout.mall_view_item_spu maps to 8 and reaches the last case; an unknown id
    // gives 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root is needed to tell which layout variant was inflated; with no tag this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MALLCATEGORYCELL: {
          // Only the _0 variant is accepted; any other tag throws rather than falling through to
          // another layout's case.
          if ("layout/mall_category_cell_0".equals(tag)) {
            return new MallCategoryCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_category_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLDIALOGSECONDACTIVITY: {
          if ("layout/mall_dialog_second_activity_0".equals(tag)) {
            return new MallDialogSecondActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_dialog_second_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWACTIVITYTOP: {
          if ("layout/mall_view_activity_top_0".equals(tag)) {
            return new MallViewActivityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_activity_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWITEMACTIVITYDATA: {
          if ("layout/mall_view_item_activity_data_0".equals(tag)) {
            return new MallViewItemActivityDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_item_activity_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWITEMCATEGORY: {
          if ("layout/mall_view_item_category_0".equals(tag)) {
            return new MallViewItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWITEMCHOOSEROLEGOODS: {
          if ("layout/mall_view_item_choose_role_goods_0".equals(tag)) {
            return new MallViewItemChooseRoleGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_item_choose_role_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWITEMFASTBUYORDER: {
          if ("layout/mall_view_item_fast_buy_order_0".equals(tag)) {
            return new MallViewItemFastBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_item_fast_buy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLVIEWITEMSPU: {
          if ("layout/mall_view_item_spu_0".equals(tag)) {
            return new MallViewItemSpuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_view_item_spu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because every matched case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws; otherwise the tag goes unused and the
      // result is still null, as no layout here is handled as a multi-view root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer, 0, as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/mall_view_item_spu_0" yields R.layout.mall_view_item_spu, while an unlisted
    // tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent ids: 31 gives "item", 20 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so the name table is built only when first used, as by convertBrIdToString; its
   * keys equal the values declared in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(19, "badgeCount");
      sKeys.put(31, "item");
      sKeys.put(35, "model");
    }
  }

  /**
   * Reverse table from tag to resource id, built on first access such as from getLayoutId(); its
   * eight keys pair with the eight entries of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Tag strings must equal those tested in getDataBinder(), or this reverse lookup and binding creation
     * disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/mall_category_cell_0", R.layout.mall_category_cell);
      sKeys.put("layout/mall_dialog_second_activity_0", R.layout.mall_dialog_second_activity);
      sKeys.put("layout/mall_view_activity_top_0", R.layout.mall_view_activity_top);
      sKeys.put("layout/mall_view_item_activity_data_0", R.layout.mall_view_item_activity_data);
      sKeys.put("layout/mall_view_item_category_0", R.layout.mall_view_item_category);
      sKeys.put("layout/mall_view_item_choose_role_goods_0", R.layout.mall_view_item_choose_role_goods);
      sKeys.put("layout/mall_view_item_fast_buy_order_0", R.layout.mall_view_item_fast_buy_order);
      sKeys.put("layout/mall_view_item_spu_0", R.layout.mall_view_item_spu);
    }
  }
}
