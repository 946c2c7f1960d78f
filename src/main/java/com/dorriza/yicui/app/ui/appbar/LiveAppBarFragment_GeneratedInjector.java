/*
 * Lets a component fill a LiveAppBarFragment's dependencies in one call.
 */
package com.dorriza.yicui.app.ui.appbar;

public interface LiveAppBarFragment_GeneratedInjector {
  void injectLiveAppBarFragment(LiveAppBarFragment liveAppBarFragment);
}
