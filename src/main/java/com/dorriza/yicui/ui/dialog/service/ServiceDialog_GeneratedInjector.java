/*
 * Declares the callback a component uses to fill ServiceDialog's injected members.
 */
package com.dorriza.yicui.ui.dialog.service;

public interface ServiceDialog_GeneratedInjector {
  void injectServiceDialog(ServiceDialog serviceDialog);
}
