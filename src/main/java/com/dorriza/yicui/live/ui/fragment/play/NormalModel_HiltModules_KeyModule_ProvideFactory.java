package com.dorriza.yicui.live.ui.fragment.play;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NormalModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // get() and this static method return the same key, passed through Preconditions.d.
    return Preconditions.d(NormalModel_HiltModules$KeyModule.provide());
  }
}
