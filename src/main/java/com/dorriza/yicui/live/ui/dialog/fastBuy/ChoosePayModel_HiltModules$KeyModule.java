/*
 * Supplies the fully qualified name of the ChoosePayModel class as a string key.
 */
package com.dorriza.yicui.live.ui.dialog.fastBuy;

public final class ChoosePayModel_HiltModules$KeyModule {
  public static String provide() {

    return "com.dorriza.yicui.live.ui.dialog.fastBuy.ChoosePayModel";
  }
}
