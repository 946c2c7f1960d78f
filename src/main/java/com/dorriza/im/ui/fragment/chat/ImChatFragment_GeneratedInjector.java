/*
 * Contract the Hilt component implements to inject members into an ImChatFragment.
 */
package com.dorriza.im.ui.fragment.chat;

public interface ImChatFragment_GeneratedInjector {
    void injectImChatFragment(ImChatFragment imChatFragment);
}
