/*
 * Declares the call Hilt_SubTagFragment makes to inject a SubTagFragment.
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager;

public interface SubTagFragment_GeneratedInjector {
  void injectSubTagFragment(SubTagFragment subTagFragment);
}
