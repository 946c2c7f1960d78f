package com.dorriza.im.ui.fragment.session;

/**
 * Hilt's modules for {@code SessionModel}: KeyModule provides its key in the view-model map.
 */
public final class SessionModel_HiltModules {
  private SessionModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.im.ui.fragment.session.SessionModel";
    }
  }
}
