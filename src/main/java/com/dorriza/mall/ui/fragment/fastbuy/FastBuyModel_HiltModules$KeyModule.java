/*
 * Supplies the fully qualified class name of FastBuyModel as a fixed string key.
 */
package com.dorriza.mall.ui.fragment.fastbuy;

/**
 * Provides the key {@code com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel}.
 */
public final class FastBuyModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel";
  }
}
