/*
 * Provider that returns the TagModel KeyModule string through get() or the static provide(), with
 * Dagger's null check.
 */
package com.dorriza.app.ui.fragment.tag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagModel_HiltModules$KeyModule.provide());
  }
}
