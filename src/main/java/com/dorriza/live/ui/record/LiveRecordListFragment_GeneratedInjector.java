/*
 * Declares the one call the component uses to inject a LiveRecordListFragment.
 */
package com.dorriza.live.ui.record;

public interface LiveRecordListFragment_GeneratedInjector {
  void injectLiveRecordListFragment(LiveRecordListFragment liveRecordListFragment);
}
