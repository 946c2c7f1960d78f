/*
 * Provider for the ChoosePayModel key string; Dagger's checkNotNullFromProvides throws
 * NullPointerException if the key module ever returns null.
 */
package com.dorriza.yicui.live.ui.dialog.fastBuy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePayModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChoosePayModel_HiltModules$KeyModule.provide());
  }
}
