package com.dorriza.im.ui.fragment.server;

/**
 * Hilt's modules for {@code IMServerModel}: KeyModule provides its key in the view-model map.
 */
public final class IMServerModel_HiltModules {
  private IMServerModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.im.ui.fragment.server.IMServerModel";
    }
  }
}
