package com.dorriza.content.ui.fragment.content.list;

/**
 * Hilt's modules for {@code CtListModel}: KeyModule provides its key in the view-model map.
 */
public final class CtListModel_HiltModules {
  private CtListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.content.list.CtListModel";
    }
  }
}
