/*
 * Declares the method through which the component from generatedComponent() injects a
 * GoodsPageFragment.
 */
package com.dorriza.live.ui.room.fragment.goods;

public interface GoodsPageFragment_GeneratedInjector {
  void injectGoodsPageFragment(GoodsPageFragment goodsPageFragment);
}
