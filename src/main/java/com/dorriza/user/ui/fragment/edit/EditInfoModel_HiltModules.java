package com.dorriza.user.ui.fragment.edit;

/**
 * Hilt's modules for {@code EditInfoModel}: KeyModule provides its key in the view-model map.
 */
public final class EditInfoModel_HiltModules {
  private EditInfoModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provideKey() {
      return "com.dorriza.user.ui.fragment.edit.EditInfoModel";
    }
  }
}
