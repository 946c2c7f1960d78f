package com.dorriza.mall.ui.fragment.spulist;

/**
 * An injector for {@link MallSpuListFragment}. Call {@link #injectMallSpuListFragment} to inject fields.
 */
public interface MallSpuListFragment_GeneratedInjector {
  /**
   * Hilt_MallSpuListFragment.inject casts its component to this type and calls this method at most
   * once per fragment.
   */
  void injectMallSpuListFragment(MallSpuListFragment mallSpuListFragment);
}
