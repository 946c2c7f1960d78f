/*
 * Provider of String for CtPublishModel's view-model map key, taken from KeyModule.
 */
package com.dorriza.content.ui.fragment.publish;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtPublishModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The key passes Dagger's non-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(CtPublishModel_HiltModules.KeyModule.provide());
  }
}
