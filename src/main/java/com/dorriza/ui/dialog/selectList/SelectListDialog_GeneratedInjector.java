package com.dorriza.ui.dialog.selectList;

/**
 * Entry point that fills an SelectListDialog's injected fields. It is reached only through
 * Hilt_SelectListDialog.inject().
 */
public interface SelectListDialog_GeneratedInjector {
  void injectSelectListDialog(SelectListDialog selectListDialog);
}
