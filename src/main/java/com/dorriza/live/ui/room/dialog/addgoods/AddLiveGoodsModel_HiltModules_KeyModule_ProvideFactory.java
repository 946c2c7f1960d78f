/*
 * Returns the key module's view-model name through get or the static provide;
 * checkNotNullFromProvides throws on null.
 */
package com.dorriza.live.ui.room.dialog.addgoods;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLiveGoodsModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddLiveGoodsModel_HiltModules$KeyModule.provide());
  }
}
