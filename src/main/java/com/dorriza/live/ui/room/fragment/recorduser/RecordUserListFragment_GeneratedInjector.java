/*
 * Declares the method through which the component from generatedComponent() injects a
 * RecordUserListFragment.
 */
package com.dorriza.live.ui.room.fragment.recorduser;

public interface RecordUserListFragment_GeneratedInjector {
  void injectRecordUserListFragment(RecordUserListFragment recordUserListFragment);
}
