/*
 * Declares the call through which Hilt's component fills a GoodsDialog's injected fields.
 */
package com.dorriza.live.ui.room.dialog.goods;

public interface GoodsDialog_GeneratedInjector {
  void injectGoodsDialog(GoodsDialog goodsDialog);
}
