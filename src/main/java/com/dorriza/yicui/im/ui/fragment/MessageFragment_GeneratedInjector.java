package com.dorriza.yicui.im.ui.fragment;

/**
 * Contract the component is cast to for injecting a MessageFragment.
 */
public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
