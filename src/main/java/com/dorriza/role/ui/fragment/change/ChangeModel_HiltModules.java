package com.dorriza.role.ui.fragment.change;

/**
 * Hilt's modules for {@code ChangeModel}: KeyModule provides its key in the view-model map.
 */
public final class ChangeModel_HiltModules {
  private ChangeModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.role.ui.fragment.change.ChangeModel";
    }
  }
}
