/*
 * Serves the InfoModel key string as a javax.inject Provider; get and provide both delegate to the
 * key module and reject null.
 */
package com.dorriza.yicui.ui.fragment.setting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoModel_HiltModules$KeyModule.provide());
  }
}
