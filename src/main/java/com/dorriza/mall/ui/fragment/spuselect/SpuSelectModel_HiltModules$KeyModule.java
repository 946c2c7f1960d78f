/*
 * Supplies the fully qualified class name of MallSpuListModel as a fixed string key.
 */
package com.dorriza.mall.ui.fragment.spuselect;

/**
 * Provides the key {@code com.dorriza.mall.ui.fragment.spuselect.SpuSelectModel}.
 */
public final class SpuSelectModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.mall.ui.fragment.spuselect.SpuSelectModel";
  }
}
