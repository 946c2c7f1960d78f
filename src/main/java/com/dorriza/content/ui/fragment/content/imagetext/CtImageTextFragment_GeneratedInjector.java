/*
 * Hilt_CtImageTextFragment casts its component to this to inject CtImageTextFragment.
 */
package com.dorriza.content.ui.fragment.content.imagetext;

public interface CtImageTextFragment_GeneratedInjector {
  void injectCtImageTextFragment(CtImageTextFragment ctImageTextFragment);
}
