/*
 * Lets Hilt_CommentDialog.inject() hand a CommentDialog to its component for field injection.
 */
package com.dorriza.live.ui.room.dialog.comment;

public interface CommentDialog_GeneratedInjector {
  void injectCommentDialog(CommentDialog commentDialog);
}
