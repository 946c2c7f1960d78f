/*
 * Declares the single method that Hilt_FansActivityDataFragment.inject calls on its component.
 */
package com.dorriza.yicui.ui.fragment.fansdata;

public interface FansActivityDataFragment_GeneratedInjector {
  void injectFansActivityDataFragment(FansActivityDataFragment fansActivityDataFragment);
}
