/*
 * Injection entry point that fills a RecordUserListFragment's dependencies.
 */
package com.dorriza.yicui.live.ui.fragment;

public interface RecordUserListFragment_GeneratedInjector {
    void injectRecordUserListFragment(RecordUserListFragment recordUserListFragment);
}
