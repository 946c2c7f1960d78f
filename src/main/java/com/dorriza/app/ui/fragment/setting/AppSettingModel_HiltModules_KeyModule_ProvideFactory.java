/*
 * Provider that returns the AppSettingModel KeyModule string through get() or the static
 * provide(), with Dagger's null check.
 */
package com.dorriza.app.ui.fragment.setting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppSettingModel_HiltModules$KeyModule.provide());
  }
}
