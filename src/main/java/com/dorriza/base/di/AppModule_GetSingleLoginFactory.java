/*
 * Each get() calls SingleLogin.create() again through AppModule and refuses a null result. Nothing
 * here keeps the instance.
 */
package com.dorriza.base.di;

import com.dorriza.base.power.singlelogin.SingleLogin;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetSingleLoginFactory implements Provider<SingleLogin> {
  @Override
  public SingleLogin get() {
    return getSingleLogin();
  }

  public static SingleLogin getSingleLogin() {
    return Preconditions.checkNotNullFromProvides(AppModule.getSingleLogin());
  }
}
