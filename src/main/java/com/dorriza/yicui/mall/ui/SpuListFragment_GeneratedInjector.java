/*
 * One method through which a component injects dependencies into SpuListFragment.
 */
package com.dorriza.yicui.mall.ui;

public interface SpuListFragment_GeneratedInjector {
  void injectSpuListFragment(SpuListFragment spuListFragment);
}
