/*
 * Declares the member-injection call that Hilt_LiveRecommendFragment.inject() makes on its
 * component.
 */
package com.dorriza.yicui.live.ui.fragment.record;

public interface LiveRecommendFragment_GeneratedInjector {
  void injectLiveRecommendFragment(LiveRecommendFragment liveRecommendFragment);
}
