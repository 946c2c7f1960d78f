/*
 * Returns FastBuyModel's fully qualified class name as a constant string key.
 */
package com.dorriza.live.ui.room.dialog.buy;

public final class FastBuyModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.live.ui.room.dialog.buy.FastBuyModel";
  }
}
