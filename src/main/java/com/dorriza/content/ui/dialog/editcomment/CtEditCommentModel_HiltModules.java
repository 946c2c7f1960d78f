package com.dorriza.content.ui.dialog.editcomment;

/**
 * Hilt's modules for {@code CtEditCommentModel}: KeyModule provides its key in the view-model map.
 */
public final class CtEditCommentModel_HiltModules {
  private CtEditCommentModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel";
    }
  }
}
