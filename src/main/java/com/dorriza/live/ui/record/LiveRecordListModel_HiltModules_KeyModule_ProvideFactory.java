/*
 * Hands out the key module's view-model name through both get and a static call;
 * checkNotNullFromProvides throws if it is null.
 */
package com.dorriza.live.ui.record;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRecordListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveRecordListModel_HiltModules$KeyModule.provide());
  }
}
