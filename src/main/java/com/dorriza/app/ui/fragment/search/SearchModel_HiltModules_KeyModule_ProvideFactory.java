/*
 * Provider whose get() and static provide() both return the KeyModule string, with Dagger's null
 * check on the value.
 */
package com.dorriza.app.ui.fragment.search;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method ever
    // returns null.
    return Preconditions.checkNotNullFromProvides(SearchModel_HiltModules$KeyModule.provide());
  }
}
