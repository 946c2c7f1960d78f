/*
 * Returns the FansModel class name as a fixed string key.
 */
package com.dorriza.yicui.ui.fragment.fansdata;

public final class FansModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.fragment.fansdata.FansModel";
  }
}
