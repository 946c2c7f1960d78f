/*
 * Declares the call Hilt_TagFragment makes to inject a TagFragment.
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager;

public interface TagFragment_GeneratedInjector {
  void injectTagFragment(TagFragment tagFragment);
}
