/*
 * Provider for the TagModel key string; checkNotNullFromProvides throws NullPointerException if
 * the key is null.
 */
package com.dorriza.yicui.live.ui.dialog.tag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TagModel_HiltModules$KeyModule.provide());
  }
}
