/*
 * Supplies a PreLoginUser to Dagger: get() resolves an AuthorRepo through the held provider on
 * each call and passes it to UserModule.UserModuleProviders.preLogin, and a null result fails in
 * checkNotNullFromProvides rather than reaching the caller.
 */
package com.dorriza.user.di;

import com.dorriza.user.api.repo.AuthorRepo;
import com.dorriza.user.model.PreLoginUser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_GetPreLoginFactory implements Provider<PreLoginUser> {
  private final Provider<AuthorRepo> repoProvider;

  public UserModule_GetPreLoginFactory(Provider<AuthorRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PreLoginUser get() {
    return getPreLogin(repoProvider.get());
  }

  public static PreLoginUser getPreLogin(AuthorRepo repo) {
    return Preconditions.checkNotNullFromProvides(UserModule.UserModuleProviders.preLogin(repo));
  }
}
