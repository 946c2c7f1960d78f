/*
 * Hands Dagger the String from UserBlockModel_HiltModules.KeyModule.provideKey() on each get(). It
 * needs no dependencies, and a null value fails in checkNotNullFromProvides.
 */
package com.dorriza.user.ui.fragment.block;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserBlockModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserBlockModel_HiltModules.KeyModule.provideKey());
  }
}
