/*
 * Supplies the CreateRoleModel key string from KeyModule.provide, failing fast if that returns
 * null.
 */
package com.dorriza.role.ui.fragment.create;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateRoleModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() delegates here, so injected and static callers get the same checked value.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateRoleModel_HiltModules.KeyModule.provide());
  }
}
