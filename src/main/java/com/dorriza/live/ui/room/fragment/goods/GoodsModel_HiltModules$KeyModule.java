/*
 * Returns the fully qualified class name of GoodsModel as a fixed string key.
 */
package com.dorriza.live.ui.room.fragment.goods;

public final class GoodsModel_HiltModules$KeyModule {
  public static String goodsModelKey() {
    return "com.dorriza.live.ui.room.fragment.goods.GoodsModel";
  }
}
