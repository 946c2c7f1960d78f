/*
 * Lets a component fill a BannerAndModuleCell's dependencies in one call.
 */
package com.dorriza.yicui.app.ui.cell;

public interface BannerAndModuleCell_GeneratedInjector {
  void injectYicuiBannerAndModuleCell(BannerAndModuleCell bannerAndModuleCell);
}
