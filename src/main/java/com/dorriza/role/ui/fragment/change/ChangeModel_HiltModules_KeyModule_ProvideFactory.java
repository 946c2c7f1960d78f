/*
 * Supplies the ChangeModel key string by delegating to KeyModule.provide and rejecting a null
 * result.
 */
package com.dorriza.role.ui.fragment.change;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() calls this static method, so both paths apply the same null check.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeModel_HiltModules.KeyModule.provide());
  }
}
