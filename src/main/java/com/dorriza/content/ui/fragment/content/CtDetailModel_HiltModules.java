package com.dorriza.content.ui.fragment.content;

/**
 * Hilt's modules for {@code CtDetailModel}: KeyModule provides its key in the view-model map.
 */
public final class CtDetailModel_HiltModules {
  private CtDetailModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.content.CtDetailModel";
    }
  }
}
