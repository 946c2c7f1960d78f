/*
 * Supplies GuideModel's package-qualified name as a fixed string key.
 */
package com.dorriza.yicui.ui.activity.guide;

public final class GuideModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.activity.guide.GuideModel";
  }
}
