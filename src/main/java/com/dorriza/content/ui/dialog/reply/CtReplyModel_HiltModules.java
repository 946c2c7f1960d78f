package com.dorriza.content.ui.dialog.reply;

/**
 * Hilt's modules for {@code CtReplyModel}: KeyModule provides its key in the view-model map.
 */
public final class CtReplyModel_HiltModules {
  private CtReplyModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.content.ui.dialog.reply.CtReplyModel";
    }
  }
}
