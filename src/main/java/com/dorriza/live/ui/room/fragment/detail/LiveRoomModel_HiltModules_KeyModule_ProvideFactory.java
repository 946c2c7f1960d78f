package com.dorriza.live.ui.room.fragment.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and the static provideKey() both return the LiveRoomModel key string.
 */
public final class LiveRoomModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LiveRoomModel_HiltModules$KeyModule.provide());
  }
}
