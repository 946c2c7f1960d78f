/*
 * Exposes the FansModel key string as a javax.inject Provider; get and provide both delegate to
 * the key module and reject a null result.
 */
package com.dorriza.yicui.ui.fragment.fansdata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FansModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FansModel_HiltModules$KeyModule.provide());
  }
}
