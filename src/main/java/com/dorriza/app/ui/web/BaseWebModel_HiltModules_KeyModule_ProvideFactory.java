package com.dorriza.app.ui.web;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseWebModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Static form of get(); both return the BaseWebModel key string.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseWebModel_HiltModules$KeyModule.provide());
  }
}
