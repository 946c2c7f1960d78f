/*
 * Lets a component fill an AppBannerCell's dependencies in one call.
 */
package com.dorriza.yicui.app.ui.cell;

public interface AppBannerCell_GeneratedInjector {
  void injectAppBannerCell(AppBannerCell appBannerCell);
}
