/*
 * Lets a component fill a MallAppBarFragment's dependencies in one call.
 */
package com.dorriza.yicui.app.ui.appbar;

public interface MallAppBarFragment_GeneratedInjector {
  void injectMallAppBarFragment(MallAppBarFragment mallAppBarFragment);
}
