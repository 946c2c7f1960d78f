/*
 * Declares the method Hilt_MineFragment.inject calls to inject a MineFragment.
 */
package com.dorriza.yicui.ui.fragment.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
