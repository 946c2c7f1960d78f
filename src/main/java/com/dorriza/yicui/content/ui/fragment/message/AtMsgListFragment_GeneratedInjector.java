/*
 * Declares the one call that injects dependencies into an AtMsgListFragment.
 */
package com.dorriza.yicui.content.ui.fragment.message;

public interface AtMsgListFragment_GeneratedInjector {
    void injectAtMsgListFragment(AtMsgListFragment atMsgListFragment);
}
