/*
 * Provides the AppModel key string, as a Provider instance or statically, failing if the key
 * module returns null.
 */
package com.dorriza.yicui.app.ui.cell;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppModel_HiltModules$KeyModule.moduleKey());
  }
}
