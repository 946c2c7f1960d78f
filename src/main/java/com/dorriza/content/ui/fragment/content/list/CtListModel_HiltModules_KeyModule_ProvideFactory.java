/*
 * Wraps the view-model map key for CtListModel as a Provider of String for the Dagger graph.
 */
package com.dorriza.content.ui.fragment.content.list;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Dagger's check throws if KeyModule returns null.
    return Preconditions.checkNotNullFromProvides(CtListModel_HiltModules.KeyModule.provide());
  }
}
