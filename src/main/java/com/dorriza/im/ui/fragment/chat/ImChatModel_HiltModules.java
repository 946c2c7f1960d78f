package com.dorriza.im.ui.fragment.chat;

/**
 * Hilt's modules for {@code ImChatModel}: KeyModule provides its key in the view-model map.
 */
public final class ImChatModel_HiltModules {
  private ImChatModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.im.ui.fragment.chat.ImChatModel";
    }
  }
}
