package com.dorriza.content.ui.fragment.message;

/**
 * The fragment component implements this to inject CtActionMsgListFragment.
 */
public interface CtActionMsgListFragment_GeneratedInjector {
  void injectCtActionMsgListFragment(CtActionMsgListFragment ctActionMsgListFragment);
}
