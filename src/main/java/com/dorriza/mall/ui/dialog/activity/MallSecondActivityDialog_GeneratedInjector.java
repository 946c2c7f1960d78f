/*
 * Component-side contract for injecting members into a MallSecondActivityDialog.
 */
package com.dorriza.mall.ui.dialog.activity;

public interface MallSecondActivityDialog_GeneratedInjector {
  void injectMallSecondActivityDialog(MallSecondActivityDialog MallSecondActivityDialog);
}
