package com.dorriza.yicui.im.ui.fragment;

/**
 * Contract the component is cast to for injecting ServerListFragment members.
 */
public interface ServerListFragment_GeneratedInjector {
  void injectServerListFragment(ServerListFragment serverListFragment);
}
