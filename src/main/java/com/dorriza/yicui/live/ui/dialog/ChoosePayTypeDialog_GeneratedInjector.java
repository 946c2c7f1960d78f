/*
 * Contract the Hilt component is cast to for injecting a ChoosePayTypeDialog.
 */
package com.dorriza.yicui.live.ui.dialog;

public interface ChoosePayTypeDialog_GeneratedInjector {
  void injectChoosePayTypeDialog(ChoosePayTypeDialog choosePayTypeDialog);
}
