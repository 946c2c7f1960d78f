package com.dorriza.live.ui.room.dialog.userinfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and the static provide() both return the UserInfoModel key string.
 */
public final class UserInfoModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoModel_HiltModules$KeyModule.provide());
  }
}
