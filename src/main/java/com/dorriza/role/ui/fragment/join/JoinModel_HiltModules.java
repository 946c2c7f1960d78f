package com.dorriza.role.ui.fragment.join;

/**
 * Hilt's modules for {@code JoinModel}: KeyModule provides its key in the view-model map.
 */
public final class JoinModel_HiltModules {
  private JoinModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.role.ui.fragment.join.JoinModel";
    }
  }
}
