package com.dorriza.live.ui.room.dialog.buy;

/**
 * Hilt_FastPushBuyDialog casts its component to this type inside inject().
 */
public interface FastPushBuyDialog_GeneratedInjector {
  void injectFastPushBuyDialog(FastPushBuyDialog fastPushBuyDialog);
}
