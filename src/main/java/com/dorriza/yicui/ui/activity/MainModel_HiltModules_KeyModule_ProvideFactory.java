/*
 * Serves the MainModel key through Provider.get and a static method; the null check never fails on
 * this literal.
 */
package com.dorriza.yicui.ui.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainModel_HiltModules$KeyModule.provide());
  }
}
