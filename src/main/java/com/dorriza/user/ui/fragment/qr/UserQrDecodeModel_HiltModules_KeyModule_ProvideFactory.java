/*
 * Hands Dagger the String from UserQrDecodeModel_HiltModules.KeyModule.provide() on every get().
 * It has no dependencies, and a null value fails in checkNotNullFromProvides.
 */
package com.dorriza.user.ui.fragment.qr;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserQrDecodeModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserQrDecodeModel_HiltModules.KeyModule.provide());
  }
}
