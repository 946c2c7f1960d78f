/*
 * Serves the MoreModel key through Provider.get and a static method; the null check never fails on
 * this literal.
 */
package com.dorriza.yicui.ui.dialog;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreModel_HiltModules$KeyModule.provide());
  }
}
