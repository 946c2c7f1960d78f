package com.dorriza.yicui.live.ui.fragment.play;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NormalModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // get() and this static method return the same key, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NormalModel_HiltModules$KeyModule.provide());
  }
}
