package com.dorriza.user.ui.fragment.block;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the key string from UserBlockModel_HiltModules.KeyModule and takes no dependencies.
 */
public final class UserBlockModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.d(UserBlockModel_HiltModules.KeyModule.provideKey());
  }
}
