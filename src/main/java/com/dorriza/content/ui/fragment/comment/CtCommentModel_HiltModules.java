package com.dorriza.content.ui.fragment.comment;

/**
 * Hilt's modules for {@code CtCommentModel}: KeyModule provides its key in the view-model map.
 */
public final class CtCommentModel_HiltModules {
  private CtCommentModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.fragment.comment.CtCommentModel";
    }
  }
}
