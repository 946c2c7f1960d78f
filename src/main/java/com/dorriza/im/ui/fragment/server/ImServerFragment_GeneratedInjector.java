/*
 * Interface that Hilt_ImServerFragment.inject casts its component to in order to inject the
 * fragment.
 */
package com.dorriza.im.ui.fragment.server;

public interface ImServerFragment_GeneratedInjector {
  void injectImServerFragment(ImServerFragment imServerFragment);
}
