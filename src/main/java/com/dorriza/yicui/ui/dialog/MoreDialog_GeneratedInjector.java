/*
 * Declares the callback a component uses to fill MoreDialog's injected members.
 */
package com.dorriza.yicui.ui.dialog;

public interface MoreDialog_GeneratedInjector {
  void injectMoreDialog(MoreDialog moreDialog);
}
