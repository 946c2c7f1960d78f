/*
 * Hilt_CtLongVideoFragment casts its component to this to inject CtLongVideoFragment.
 */
package com.dorriza.content.ui.fragment.content.longVideo;

public interface CtLongVideoFragment_GeneratedInjector {
  void injectCtLongVideoFragment(CtLongVideoFragment ctLongVideoFragment);
}
