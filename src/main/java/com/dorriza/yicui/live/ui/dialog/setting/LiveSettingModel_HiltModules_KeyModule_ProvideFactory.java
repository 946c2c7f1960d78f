/*
 * Provider for the LiveSettingModel key string; checkNotNullFromProvides throws
 * NullPointerException if the key module ever returns null.
 */
package com.dorriza.yicui.live.ui.dialog.setting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveSettingModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveSettingModel_HiltModules$KeyModule.provide());
  }
}
