/*
 * Returns the MineModel class name as a fixed string key.
 */
package com.dorriza.yicui.ui.fragment.mine;

public final class MineModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.yicui.ui.fragment.mine.MineModel";
  }
}
