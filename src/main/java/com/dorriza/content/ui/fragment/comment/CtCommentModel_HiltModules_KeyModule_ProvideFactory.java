/*
 * Exposes the String key from CtCommentModel_HiltModules.KeyModule as a Provider; get() and static
 * provide() return the same value.
 */
package com.dorriza.content.ui.fragment.comment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CtCommentModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns KeyModule.provide() passed through Preconditions.checkNotNullFromProvides; get() delegates here.
   */
  public static String provide() {
    // Throws instead of handing a null key to callers.
    return Preconditions.checkNotNullFromProvides(CtCommentModel_HiltModules.KeyModule.provide());
  }
}
