/*
 * Declares the call Hilt_AddTagFragment makes to inject an AddTagFragment.
 */
package com.dorriza.yicui.live.ui.dialog.tag.addTag;

public interface AddTagFragment_GeneratedInjector {
  void injectAddTagFragment(AddTagFragment addTagFragment);
}
