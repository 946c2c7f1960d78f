/*
 * Hilt_CtPageFragment casts its fragment component to this to inject CtPageFragment.
 */
package com.dorriza.content.ui.fragment.content.list;

public interface CtPageFragment_GeneratedInjector {
  void injectCtPageFragment(CtPageFragment ctPageFragment);
}
