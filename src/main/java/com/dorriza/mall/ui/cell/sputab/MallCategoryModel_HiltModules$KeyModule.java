/*
 * Supplies the model's fully qualified class name as its key string.
 */
package com.dorriza.mall.ui.cell.sputab;

public final class MallCategoryModel_HiltModules$KeyModule {
  public static String getModelKey() {
    return "com.dorriza.mall.ui.cell.sputab.MallCategoryModel";
  }
}
