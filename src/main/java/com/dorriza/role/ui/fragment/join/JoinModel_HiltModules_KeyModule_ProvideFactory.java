/*
 * Exposes the String from JoinModel_HiltModules.KeyModule.provide() as a Provider; get() delegates
 * to the static provide(), which rejects a null result.
 */
package com.dorriza.role.ui.fragment.join;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinModel_HiltModules.KeyModule.provide());
  }
}
