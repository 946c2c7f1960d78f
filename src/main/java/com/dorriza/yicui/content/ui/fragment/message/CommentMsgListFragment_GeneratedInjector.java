/*
 * Declares the one call that injects dependencies into a CommentMsgListFragment.
 */
package com.dorriza.yicui.content.ui.fragment.message;

public interface CommentMsgListFragment_GeneratedInjector {
    void injectCommentMsgListFragment(CommentMsgListFragment commentMsgListFragment);
}
