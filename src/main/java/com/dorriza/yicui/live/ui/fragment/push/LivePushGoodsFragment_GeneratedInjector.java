/*
 * Declares the member-injection call that Hilt_LivePushGoodsFragment.inject() makes on its
 * component.
 */
package com.dorriza.yicui.live.ui.fragment.push;

public interface LivePushGoodsFragment_GeneratedInjector {
  void injectLivePushGoodsFragment(LivePushGoodsFragment livePushGoodsFragment);
}
