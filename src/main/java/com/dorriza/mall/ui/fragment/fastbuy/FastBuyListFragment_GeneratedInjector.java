package com.dorriza.mall.ui.fragment.fastbuy;

/**
 * An injector for {@link FastBuyListFragment}. Call {@link #injectFastBuyListFragment} to inject fields.
 */
public interface FastBuyListFragment_GeneratedInjector {
  /**
   * Hilt_FastBuyListFragment.inject casts its component to this type and calls this method at most
   * once per fragment.
   */
  void injectFastBuyListFragment(FastBuyListFragment fastBuyListFragment);
}
