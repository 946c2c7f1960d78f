package com.dorriza.user.ui.fragment.block;

/**
 * Hilt's modules for {@code UserBlockModel}: KeyModule provides its key in the view-model map.
 */
public final class UserBlockModel_HiltModules {
  private UserBlockModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provideKey() {
      return "com.dorriza.user.ui.fragment.block.UserBlockModel";
    }
  }
}
