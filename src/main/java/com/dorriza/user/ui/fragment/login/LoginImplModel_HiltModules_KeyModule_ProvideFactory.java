package com.dorriza.user.ui.fragment.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the key string from LoginImplModel_HiltModules.KeyModule and has no dependencies.
 */
public final class LoginImplModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.d(LoginImplModel_HiltModules.KeyModule.provideKey());
  }
}
