/*
 * Declares the one call that injects dependencies into an ActionMsgListFragment.
 */
package com.dorriza.yicui.content.ui.fragment.message;

public interface ActionMsgListFragment_GeneratedInjector {
    void injectActionMsgListFragment(ActionMsgListFragment actionMsgListFragment);
}
