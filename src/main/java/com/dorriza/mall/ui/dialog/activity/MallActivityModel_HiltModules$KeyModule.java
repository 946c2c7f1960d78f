/*
 * Returns the model's fully qualified class name as its key string.
 */
package com.dorriza.mall.ui.dialog.activity;

public final class MallActivityModel_HiltModules$KeyModule {
  public static String getModelKey() {
    return "com.dorriza.mall.ui.dialog.activity.MallActivityModel";
  }
}
