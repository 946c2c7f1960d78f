/*
 * Declares the single call through which the component injects an AddLiveGoodsDialog.
 */
package com.dorriza.live.ui.room.dialog.addgoods;

public interface AddLiveGoodsDialog_GeneratedInjector {
  void injectAddLiveGoodsDialog(AddLiveGoodsDialog addLiveGoodsDialog);
}
