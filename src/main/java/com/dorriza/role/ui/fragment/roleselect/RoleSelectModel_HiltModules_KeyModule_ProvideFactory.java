/*
 * Exposes the String from RoleSelectModel_HiltModules.KeyModule.provide() as a Provider; get()
 * delegates to the static provide(), which rejects a null result.
 */
package com.dorriza.role.ui.fragment.roleselect;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoleSelectModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoleSelectModel_HiltModules.KeyModule.provide());
  }
}
