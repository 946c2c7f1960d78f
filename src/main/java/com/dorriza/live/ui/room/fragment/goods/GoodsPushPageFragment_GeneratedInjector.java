/*
 * Declares the method through which the component from generatedComponent() injects a
 * GoodsPushPageFragment.
 */
package com.dorriza.live.ui.room.fragment.goods;

public interface GoodsPushPageFragment_GeneratedInjector {
  void injectGoodsPushPageFragment(GoodsPushPageFragment goodsPushPageFragment);
}
