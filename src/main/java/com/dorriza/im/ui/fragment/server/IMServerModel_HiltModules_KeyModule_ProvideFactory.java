/*
 * Offers the string from IMServerModel_HiltModules.KeyModule.provide() as a Provider, throwing
 * NullPointerException if that call returns null.
 */
package com.dorriza.im.ui.fragment.server;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IMServerModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IMServerModel_HiltModules.KeyModule.provide());
  }
}
