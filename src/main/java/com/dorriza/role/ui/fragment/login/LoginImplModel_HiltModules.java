package com.dorriza.role.ui.fragment.login;

/**
 * Hilt's modules for {@code LoginImplModel}: KeyModule provides its key in the view-model map.
 */
public final class LoginImplModel_HiltModules {
  private LoginImplModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.role.ui.fragment.login.LoginImplModel";
    }
  }
}
