package com.dorriza.content.ui.fragment.message;

/**
 * Hilt's modules for {@code CtMessageListModel}: KeyModule provides its key in the view-model map.
 */
public final class CtMessageListModel_HiltModules {
  private CtMessageListModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.message.CtMessageListModel";
    }
  }
}
