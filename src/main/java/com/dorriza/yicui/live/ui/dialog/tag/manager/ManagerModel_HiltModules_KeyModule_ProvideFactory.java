/*
 * Exposes ManagerModel's key string as a Provider; get() delegates to static provide().
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the key module would fail here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(ManagerModel_HiltModules$KeyModule.provide());
  }
}
