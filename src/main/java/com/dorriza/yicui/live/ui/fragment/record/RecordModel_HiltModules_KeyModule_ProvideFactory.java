/*
 * Serves the RecordModel key string as a javax.inject Provider. get() and the static provide()
 * both end in RecordModel_HiltModules$KeyModule.provide().
 */
package com.dorriza.yicui.live.ui.fragment.record;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns its
    // constant, which passes through unchanged.
    return Preconditions.checkNotNullFromProvides(RecordModel_HiltModules$KeyModule.provide());
  }
}
