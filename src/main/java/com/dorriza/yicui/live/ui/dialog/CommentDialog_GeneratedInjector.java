/*
 * Contract the Hilt component is cast to for injecting a CommentDialog.
 */
package com.dorriza.yicui.live.ui.dialog;

public interface CommentDialog_GeneratedInjector {
  void injectCommentDialog(CommentDialog commentDialog);
}
