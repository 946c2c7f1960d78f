/*
 * Contract through which the dependency component injects the fields of a TagDialog.
 */
package com.dorriza.yicui.live.ui.dialog.tag;

public interface TagDialog_GeneratedInjector {
  void injectTagDialog(TagDialog tagDialog);
}
