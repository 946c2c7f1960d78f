/*
 * Exposes AddTagModel's key string as a Provider; each get() returns the same constant.
 */
package com.dorriza.yicui.live.ui.dialog.tag.addTag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTagModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides fails on null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(AddTagModel_HiltModules$KeyModule.provide());
  }
}
