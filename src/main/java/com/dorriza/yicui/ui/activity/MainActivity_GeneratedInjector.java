/*
 * Declares the callback a component uses to fill MainActivity's injected members.
 */
package com.dorriza.yicui.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity unsafeCastedMainActivity);
}
