/*
 * Supplies the RecordUserModel key string as a Provider: get() forwards to the static provide(),
 * which throws instead of returning a null key.
 */
package com.dorriza.live.ui.room.fragment.recorduser;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordUserModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordUserModel_HiltModules$KeyModule.recordUserModelKey());
  }
}
