/*
 * Lets Hilt_FastBuyListDialog.inject() hand a FastBuyListDialog to its component for field
 * injection.
 */
package com.dorriza.live.ui.room.dialog.buy;

public interface FastBuyListDialog_GeneratedInjector {
  void injectFastBuyListDialog(FastBuyListDialog fastBuyListDialog);
}
