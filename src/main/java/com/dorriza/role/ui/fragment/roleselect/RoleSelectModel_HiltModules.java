package com.dorriza.role.ui.fragment.roleselect;

/**
 * Hilt's modules for {@code RoleSelectModel}: KeyModule provides its key in the view-model map.
 */
public final class RoleSelectModel_HiltModules {
  private RoleSelectModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.role.ui.fragment.roleselect.RoleSelectModel";
    }
  }
}
