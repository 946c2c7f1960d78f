/*
 * Serves the GuideModel key through Provider.get and a static method; the null check never fails
 * on this literal.
 */
package com.dorriza.yicui.ui.activity.guide;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuideModel_HiltModules$KeyModule.provide());
  }
}
