/*
 * Provider of BannerModel's view-model key; get and provide both return the key module's name,
 * checked to be non-null.
 */
package com.dorriza.app.ui.cell.banner;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BannerModel_HiltModules$KeyModule.provide());
  }
}
