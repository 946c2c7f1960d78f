/*
 * Supplies the CtDetailModel key string as a Provider through KeyModule.provide and rejects null.
 */
package com.dorriza.content.ui.fragment.content;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtDetailModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(CtDetailModel_HiltModules.KeyModule.provide());
  }
}
