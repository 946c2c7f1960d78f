/*
 * Hands out the console view model's key string as a Provider, and throws if the key module's
 * provide method ever returns null.
 */
package com.dorriza.live.ui.room.dialog.console;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsoleModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsoleModel_HiltModules$KeyModule.provide());
  }
}
