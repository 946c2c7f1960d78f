package com.dorriza.role.ui.fragment.create;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateRoleModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Static so the key is available without a factory instance; get() delegates here.
   */
  public static String provideKey() {
    return Preconditions.d(CreateRoleModel_HiltModules.KeyModule.provide());
  }
}
