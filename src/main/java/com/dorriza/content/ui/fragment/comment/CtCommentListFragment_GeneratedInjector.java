/*
 * Declares the call through which a component injects a CtCommentListFragment.
 */
package com.dorriza.content.ui.fragment.comment;

public interface CtCommentListFragment_GeneratedInjector {
  void injectCtCommentListFragment(CtCommentListFragment ctCommentListFragment);
}
