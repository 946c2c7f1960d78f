/*
 * Exposes the String key from CtReplyModel_HiltModules.KeyModule as a Provider; get() and static
 * provide() return the same value.
 */
package com.dorriza.content.ui.dialog.reply;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtReplyModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns KeyModule.provide() passed through Preconditions.checkNotNullFromProvides; get() delegates here.
   */
  public static String provide() {
    // Throws instead of handing a null key to callers.
    return Preconditions.checkNotNullFromProvides(CtReplyModel_HiltModules.KeyModule.provide());
  }
}
