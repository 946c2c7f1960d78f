/*
 * Provider of String that hands CtUserListModel's view-model map key from KeyModule to Dagger.
 */
package com.dorriza.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtUserListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's check rejects a null key by throwing.
    return Preconditions.checkNotNullFromProvides(CtUserListModel_HiltModules.KeyModule.provide());
  }
}
