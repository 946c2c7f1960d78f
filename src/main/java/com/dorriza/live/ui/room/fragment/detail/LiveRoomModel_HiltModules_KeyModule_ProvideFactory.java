package com.dorriza.live.ui.room.fragment.detail;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and the static provide() both return the LiveRoomModel key string.
 */
public final class LiveRoomModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveRoomModel_HiltModules$KeyModule.provide());
  }
}
