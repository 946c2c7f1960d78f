/*
 * Serves CtMessageListModel's view-model key from KeyModule as a Provider of String.
 */
package com.dorriza.content.ui.fragment.message;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtMessageListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Delegates to provide, which throws if KeyModule returns null.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CtMessageListModel_HiltModules.KeyModule.provide());
  }
}
