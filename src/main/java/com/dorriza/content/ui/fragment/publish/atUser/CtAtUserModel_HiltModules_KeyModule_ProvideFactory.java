/*
 * Exposes CtAtUserModel's view-model key, read from KeyModule, as a Provider of String.
 */
package com.dorriza.content.ui.fragment.publish.atUser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtAtUserModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws through Dagger's check if KeyModule gives null.
    return Preconditions.checkNotNullFromProvides(CtAtUserModel_HiltModules.KeyModule.provide());
  }
}
