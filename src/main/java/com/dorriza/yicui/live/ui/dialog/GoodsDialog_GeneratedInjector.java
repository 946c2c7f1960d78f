/*
 * Contract the Hilt component is cast to for injecting a GoodsDialog.
 */
package com.dorriza.yicui.live.ui.dialog;

public interface GoodsDialog_GeneratedInjector {
  void injectGoodsDialog(GoodsDialog goodsDialog);
}
