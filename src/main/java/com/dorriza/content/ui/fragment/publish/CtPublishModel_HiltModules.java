package com.dorriza.content.ui.fragment.publish;

/**
 * Hilt's modules for {@code CtPublishModel}: KeyModule provides its key in the view-model map.
 */
public final class CtPublishModel_HiltModules {
  private CtPublishModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.publish.CtPublishModel";
    }
  }
}
