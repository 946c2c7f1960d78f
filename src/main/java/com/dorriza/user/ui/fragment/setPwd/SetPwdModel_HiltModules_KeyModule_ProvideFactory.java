/*
 * Supplies the String bound by KeyModule to Dagger, throwing instead of handing a null result to
 * any injection site.
 */
package com.dorriza.user.ui.fragment.setPwd;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPwdModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetPwdModel_HiltModules.KeyModule.provide());
  }
}
