/*
 * Gives BannerModel's class name as its key in Hilt's view-model map.
 */
package com.dorriza.app.ui.cell.banner;

public final class BannerModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.cell.banner.BannerModel";
  }
}
