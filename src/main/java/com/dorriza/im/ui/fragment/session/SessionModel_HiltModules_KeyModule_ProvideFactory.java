/*
 * Exposes SessionModel_HiltModules.KeyModule.provide() through the Provider interface and throws
 * NullPointerException if it returns null.
 */
package com.dorriza.im.ui.fragment.session;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SessionModel_HiltModules.KeyModule.provide());
  }
}
