/*
 * Lets a component fill an AppModuleCell's dependencies in one call.
 */
package com.dorriza.yicui.app.ui.cell;

public interface AppModuleCell_GeneratedInjector {
  void injectAppModuleCell(AppModuleCell appModuleCell);
}
