/*
 * Contract through which the dependency component injects the fields of a FastBuyDialog.
 */
package com.dorriza.yicui.live.ui.dialog.fastBuy;

public interface FastBuyDialog_GeneratedInjector {
  void injectFastBuyDialog(FastBuyDialog fastBuyDialog);
}
