package com.dorriza.yicui.im.ui.fragment;

/**
 * Contract the component is cast to for injecting SessionListFragment members.
 */
public interface SessionListFragment_GeneratedInjector {
  void injectSessionListFragment(SessionListFragment sessionListFragment);
}
