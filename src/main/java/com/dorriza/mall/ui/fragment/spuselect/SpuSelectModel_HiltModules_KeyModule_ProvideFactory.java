/*
 * Provider over the MallSpuListModel key module: get and provide return its string, throwing
 * NullPointerException if that were null.
 */
package com.dorriza.mall.ui.fragment.spuselect;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpuSelectModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpuSelectModel_HiltModules$KeyModule.provide());
  }
}
