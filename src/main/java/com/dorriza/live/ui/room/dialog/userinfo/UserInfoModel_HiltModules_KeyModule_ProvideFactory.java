package com.dorriza.live.ui.room.dialog.userinfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and the static provideKey() both return the UserInfoModel key string.
 */
public final class UserInfoModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(UserInfoModel_HiltModules$KeyModule.provide());
  }
}
