/*
 * Exposes the key module's class-name string as a Dagger Provider: both get and the static provide
 * return it, and Dagger's Preconditions rejects a null result.
 */
package com.dorriza.yicui.content.ui.fragment.user;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserListModel_HiltModules$KeyModule.provide());
  }
}
