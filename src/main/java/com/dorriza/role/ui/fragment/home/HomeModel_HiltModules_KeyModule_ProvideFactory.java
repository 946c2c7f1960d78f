/*
 * Supplies the HomeModel key string from KeyModule.provide and rejects a null result.
 */
package com.dorriza.role.ui.fragment.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() delegates here, so every path runs the same null check.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeModel_HiltModules.KeyModule.provide());
  }
}
