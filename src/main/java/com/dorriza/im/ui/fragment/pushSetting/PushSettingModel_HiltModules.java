package com.dorriza.im.ui.fragment.pushSetting;

/**
 * Hilt's modules for {@code PushSettingModel}: KeyModule provides its key in the view-model map.
 */
public final class PushSettingModel_HiltModules {
  private PushSettingModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dorriza.im.ui.fragment.pushSetting.PushSettingModel";
    }
  }
}
