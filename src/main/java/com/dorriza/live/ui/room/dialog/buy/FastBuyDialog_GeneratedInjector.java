/*
 * Lets Hilt_FastBuyDialog.inject() hand a FastBuyDialog to its component for field injection.
 */
package com.dorriza.live.ui.room.dialog.buy;

public interface FastBuyDialog_GeneratedInjector {
  void injectFastBuyDialog(FastBuyDialog fastBuyDialog);
}
