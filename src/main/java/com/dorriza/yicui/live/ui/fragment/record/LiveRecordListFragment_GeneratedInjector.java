/*
 * Declares the member-injection call that Hilt_LiveRecordListFragment.inject() makes on its
 * component.
 */
package com.dorriza.yicui.live.ui.fragment.record;

public interface LiveRecordListFragment_GeneratedInjector {
  void injectLiveRecordListFragment(LiveRecordListFragment liveRecordListFragment);
}
