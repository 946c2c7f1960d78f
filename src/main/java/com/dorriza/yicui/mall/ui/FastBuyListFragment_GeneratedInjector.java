/*
 * One method through which a component injects dependencies into FastBuyListFragment.
 */
package com.dorriza.yicui.mall.ui;

public interface FastBuyListFragment_GeneratedInjector {
  void injectFastBuyListFragment(FastBuyListFragment fastBuyListFragment);
}
