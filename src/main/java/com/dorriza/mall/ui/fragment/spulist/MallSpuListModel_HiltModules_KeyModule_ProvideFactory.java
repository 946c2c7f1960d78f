package com.dorriza.mall.ui.fragment.spulist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the MallSpuListModel key; get and the static provide both hand back the key module's
 * string.
 */
public final class MallSpuListModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MallSpuListModel_HiltModules$KeyModule.provide());
  }
}
