/*
 * Hands Dagger the String from LoginImplModel_HiltModules.KeyModule.provideKey() each time get()
 * runs, with no inputs. A null value fails in checkNotNullFromProvides.
 */
package com.dorriza.user.ui.fragment.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginImplModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginImplModel_HiltModules.KeyModule.provideKey());
  }
}
