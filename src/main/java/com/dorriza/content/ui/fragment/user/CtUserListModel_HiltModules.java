package com.dorriza.content.ui.fragment.user;

/**
 * Hilt's modules for {@code CtUserListModel}: KeyModule provides its key in the view-model map.
 */
public final class CtUserListModel_HiltModules {
  private CtUserListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.user.CtUserListModel";
    }
  }
}
