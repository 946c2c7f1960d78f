/*
 * Provider over that key module: get and provide both return its string, throwing
 * NullPointerException if the module returned null.
 */
package com.dorriza.mall.ui.fragment.fastbuy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastBuyModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastBuyModel_HiltModules$KeyModule.provide());
  }
}
