/*
 * Exposes the KeyModule class-name string through a Provider. Both get() and the static provide()
 * return that value after Dagger's non-null check, which throws instead of passing a null along.
 */
package com.dorriza.live.ui.room.dialog.buy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastBuyModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastBuyModel_HiltModules$KeyModule.provide());
  }
}
