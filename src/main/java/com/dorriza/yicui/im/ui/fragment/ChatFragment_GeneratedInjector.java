package com.dorriza.yicui.im.ui.fragment;

/**
 * Contract the Hilt component is cast to for injecting a ChatFragment.
 */
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
