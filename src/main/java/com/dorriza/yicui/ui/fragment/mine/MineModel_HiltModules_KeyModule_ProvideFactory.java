/*
 * Wraps the MineModel key string as a javax.inject Provider; get and provide both route through
 * the key module and throw on null.
 */
package com.dorriza.yicui.ui.fragment.mine;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineModel_HiltModules$KeyModule.provide());
  }
}
