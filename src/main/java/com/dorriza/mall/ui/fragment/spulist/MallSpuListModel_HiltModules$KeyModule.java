package com.dorriza.mall.ui.fragment.spulist;

/**
 * Provides the key {@code com.dorriza.mall.ui.fragment.spulist.MallSpuListModel}.
 */
public final class MallSpuListModel_HiltModules$KeyModule {
  /**
   * The key is the class name as a literal, so moving or renaming MallSpuListModel leaves it
   * stale.
   */
  public static String provide() {
    return "com.dorriza.mall.ui.fragment.spulist.MallSpuListModel";
  }
}
