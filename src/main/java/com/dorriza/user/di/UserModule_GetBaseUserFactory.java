/*
 * Supplies a BaseUser to Dagger: get() takes an AuthorRepo from the injected provider and passes
 * it to UserModule.UserModuleProviders.baseUser, and a null result fails at once in
 * checkNotNullFromProvides instead of being handed on.
 */
package com.dorriza.user.di;

import com.dorriza.base.model.BaseUser;
import com.dorriza.user.api.repo.AuthorRepo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_GetBaseUserFactory implements Provider<BaseUser> {
  private final Provider<AuthorRepo> repoProvider;

  public UserModule_GetBaseUserFactory(Provider<AuthorRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BaseUser get() {
    return getBaseUser(repoProvider.get());
  }

  public static BaseUser getBaseUser(AuthorRepo repo) {
    return Preconditions.checkNotNullFromProvides(UserModule.UserModuleProviders.baseUser(repo));
  }
}
