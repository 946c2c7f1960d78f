/*
 * Declares the single callback a component uses to fill ContentActivity's injected members.
 */
package com.dorriza.yicui.ui.activity;

public interface ContentActivity_GeneratedInjector {
  void injectContentActivity(ContentActivity unsafeCastedContentActivity);
}
