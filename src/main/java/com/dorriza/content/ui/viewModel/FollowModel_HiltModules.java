package com.dorriza.content.ui.viewModel;

/**
 * Hilt's modules for {@code FollowModel}: KeyModule provides its key in the view-model map.
 */
public final class FollowModel_HiltModules {
  private FollowModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.viewModel.FollowModel";
    }
  }
}
