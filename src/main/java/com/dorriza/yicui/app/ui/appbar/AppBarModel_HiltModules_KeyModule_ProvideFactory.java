/*
 * Provides the AppBarModel key string, as a Provider instance or statically, failing if the key
 * module returns null.
 */
package com.dorriza.yicui.app.ui.appbar;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBarModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppBarModel_HiltModules$KeyModule.moduleKey());
  }
}
