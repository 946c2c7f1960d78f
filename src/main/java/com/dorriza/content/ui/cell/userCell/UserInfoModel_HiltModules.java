package com.dorriza.content.ui.cell.userCell;

/**
 * Hilt's modules for {@code UserInfoModel}: KeyModule provides its key in the view-model map.
 */
public final class UserInfoModel_HiltModules {
  private UserInfoModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.cell.userCell.UserInfoModel";
    }
  }
}
