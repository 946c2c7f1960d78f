/*
 * Provides FollowModel's view-model map key as a Provider, failing with a null check if
 * KeyModule.provide returns null.
 */
package com.dorriza.content.ui.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowModel_HiltModules.KeyModule.provide());
  }
}
