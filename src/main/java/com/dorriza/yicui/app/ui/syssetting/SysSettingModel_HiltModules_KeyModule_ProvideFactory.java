/*
 * Exposes the SysSettingModel key string through Provider, delegating to the key module.
 */
package com.dorriza.yicui.app.ui.syssetting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SysSettingModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, which the constant never is.
    return Preconditions.checkNotNullFromProvides(SysSettingModel_HiltModules$KeyModule.provide());
  }
}
