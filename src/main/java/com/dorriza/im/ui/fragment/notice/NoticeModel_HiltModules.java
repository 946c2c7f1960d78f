package com.dorriza.im.ui.fragment.notice;

/**
 * Hilt's modules for {@code NoticeModel}: KeyModule provides its key in the view-model map.
 */
public final class NoticeModel_HiltModules {
  private NoticeModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.im.ui.fragment.notice.NoticeModel";
    }
  }
}
