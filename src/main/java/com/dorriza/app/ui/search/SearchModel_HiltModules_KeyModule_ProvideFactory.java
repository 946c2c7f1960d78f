/*
 * Provider that returns the search-package KeyModule string through get() or the static provide(),
 * with Dagger's null check.
 */
package com.dorriza.app.ui.search;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchModel_HiltModules$KeyModule.provide());
  }
}
