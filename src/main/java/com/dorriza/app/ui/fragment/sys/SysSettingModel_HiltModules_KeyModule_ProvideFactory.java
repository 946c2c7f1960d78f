/*
 * Provider that returns the SysSettingModel KeyModule string through get() or the static
 * provide(), with Dagger's null check.
 */
package com.dorriza.app.ui.fragment.sys;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SysSettingModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SysSettingModel_HiltModules$KeyModule.provide());
  }
}
