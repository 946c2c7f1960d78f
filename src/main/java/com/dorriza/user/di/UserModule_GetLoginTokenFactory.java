/*
 * Supplies the login token String to Dagger: get() fetches an AuthorRepo from its provider and
 * passes it to UserModule.UserModuleProviders.loginToken, and a null token fails in
 * checkNotNullFromProvides instead of being handed out.
 */
package com.dorriza.user.di;

import com.dorriza.user.api.repo.AuthorRepo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_GetLoginTokenFactory implements Provider<String> {
  private final Provider<AuthorRepo> repoProvider;

  public UserModule_GetLoginTokenFactory(Provider<AuthorRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public String get() {
    return getLoginToken(repoProvider.get());
  }

  public static String getLoginToken(AuthorRepo repo) {
    return Preconditions.checkNotNullFromProvides(UserModule.UserModuleProviders.loginToken(repo));
  }
}
