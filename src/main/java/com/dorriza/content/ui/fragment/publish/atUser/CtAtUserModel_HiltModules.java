package com.dorriza.content.ui.fragment.publish.atUser;

/**
 * Hilt's modules for {@code CtAtUserModel}: KeyModule provides its key in the view-model map.
 */
public final class CtAtUserModel_HiltModules {
  private CtAtUserModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel";
    }
  }
}
