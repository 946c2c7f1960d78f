/*
 * Supplies the GoodsModel key string as a Provider: get() delegates to the static provide(), which
 * throws rather than pass on a null key.
 */
package com.dorriza.live.ui.room.fragment.goods;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoodsModel_HiltModules$KeyModule.goodsModelKey());
  }
}
