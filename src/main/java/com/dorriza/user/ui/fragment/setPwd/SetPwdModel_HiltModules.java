package com.dorriza.user.ui.fragment.setPwd;

/**
 * Hilt's modules for {@code SetPwdModel}: KeyModule provides its key in the view-model map.
 */
public final class SetPwdModel_HiltModules {
  private SetPwdModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.user.ui.fragment.setPwd.SetPwdModel";
    }
  }
}
