/*
 * Static helper that writes a supplied UpgradleManager straight into an AppSettingFragment's
 * field.
 */
package com.dorriza.app.ui.fragment.setting;

import com.dorriza.app.ui.upgradle.UpgradleManager;

public final class AppSettingFragment_MembersInjector {
  public static void injectUpgradleManager(AppSettingFragment instance,
      UpgradleManager upgradleManager) {
    // The field is assigned directly, so it must be visible from this package.
    instance.upgradleManager = upgradleManager;
  }
}
