package com.dorriza.live.ui.room.dialog.shortcut;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() and the static provide() both return the ShortcutModel key string.
 */
public final class ShortcutModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShortcutModel_HiltModules$KeyModule.provide());
  }
}
