package com.dorriza.mall.ui.fragment.spuselect;

/**
 * An injector for {@link SpuSelectFragment}. Call {@link #injectSpuSelectFragment} to inject fields.
 */
public interface SpuSelectFragment_GeneratedInjector {
  /**
   * Hilt_SpuSelectFragment.inject casts its component to this type and calls this method at most
   * once per fragment.
   */
  void injectSpuSelectFragment(SpuSelectFragment spuSelectFragment);
}
