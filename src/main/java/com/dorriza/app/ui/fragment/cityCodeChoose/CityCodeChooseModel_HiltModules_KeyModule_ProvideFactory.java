/*
 * Provider of CityCodeChooseModel's view-model key; get and provide both return KeyModule's class
 * name, checked to be non-null.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityCodeChooseModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CityCodeChooseModel_HiltModules.KeyModule.provide());
  }
}
