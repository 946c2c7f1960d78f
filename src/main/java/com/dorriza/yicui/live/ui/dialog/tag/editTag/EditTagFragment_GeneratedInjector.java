/*
 * Declares the call Hilt_EditTagFragment makes to inject an EditTagFragment.
 */
package com.dorriza.yicui.live.ui.dialog.tag.editTag;

public interface EditTagFragment_GeneratedInjector {
  void injectEditTagFragment(EditTagFragment editTagFragment);
}
