/*
 * Contract through which the dependency component injects the fields of a TagManagerDialog.
 */
package com.dorriza.yicui.live.ui.dialog.tag;

public interface TagManagerDialog_GeneratedInjector {
  void injectTagManagerDialog(TagManagerDialog tagManagerDialog);
}
