/*
 * Declares the call through which Hilt's component fills a PushGoodsDialog's injected fields.
 */
package com.dorriza.live.ui.room.dialog.goods;

public interface PushGoodsDialog_GeneratedInjector {
  void injectPushGoodsDialog(PushGoodsDialog pushGoodsDialog);
}
