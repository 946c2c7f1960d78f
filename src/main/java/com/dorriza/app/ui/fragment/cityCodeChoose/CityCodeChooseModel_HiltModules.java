package com.dorriza.app.ui.fragment.cityCodeChoose;

/**
 * Hilt's modules for {@code CityCodeChooseModel}: KeyModule provides its key in the view-model map.
 */
public final class CityCodeChooseModel_HiltModules {
  private CityCodeChooseModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel";
    }
  }
}
