/*
 * Hook through which the dependency component injects an ActionDialog's fields.
 */
package com.dorriza.ui.dialog.action;

public interface ActionDialog_GeneratedInjector {
  void injectActionDialog(ActionDialog actionDialog);
}
