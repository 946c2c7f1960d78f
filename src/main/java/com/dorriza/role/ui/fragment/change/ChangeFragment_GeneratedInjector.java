/*
 * Declares the single method that fills ChangeFragment's injected members.
 */
package com.dorriza.role.ui.fragment.change;

public interface ChangeFragment_GeneratedInjector {
  void injectChangeFragment(ChangeFragment changeFragment);
}
