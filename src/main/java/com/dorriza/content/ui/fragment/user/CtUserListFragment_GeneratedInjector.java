package com.dorriza.content.ui.fragment.user;

/**
 * The fragment component implements this to inject CtUserListFragment.
 */
public interface CtUserListFragment_GeneratedInjector {
  void injectCtUserListFragment(CtUserListFragment ctUserListFragment);
}
