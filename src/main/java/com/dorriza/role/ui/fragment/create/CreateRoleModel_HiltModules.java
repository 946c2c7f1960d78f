package com.dorriza.role.ui.fragment.create;

/**
 * Hilt's modules for {@code CreateRoleModel}: KeyModule provides its key in the view-model map.
 */
public final class CreateRoleModel_HiltModules {
  private CreateRoleModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.role.ui.fragment.create.CreateRoleModel";
    }
  }
}
