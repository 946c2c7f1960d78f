/*
 * One method through which a component injects dependencies into MallActivityFragment.
 */
package com.dorriza.yicui.mall.ui;

public interface MallActivityFragment_GeneratedInjector {
  void injectMallActivityFragment(MallActivityFragment mallActivityFragment);
}
