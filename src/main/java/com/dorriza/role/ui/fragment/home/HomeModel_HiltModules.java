package com.dorriza.role.ui.fragment.home;

/**
 * Hilt's modules for {@code HomeModel}: KeyModule provides its key in the view-model map.
 */
public final class HomeModel_HiltModules {
  private HomeModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.role.ui.fragment.home.HomeModel";
    }
  }
}
