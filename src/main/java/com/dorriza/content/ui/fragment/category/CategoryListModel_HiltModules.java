package com.dorriza.content.ui.fragment.category;

/**
 * Hilt's modules for {@code CategoryListModel}: KeyModule provides its key in the view-model map.
 */
public final class CategoryListModel_HiltModules {
  private CategoryListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.category.CategoryListModel";
    }
  }
}
