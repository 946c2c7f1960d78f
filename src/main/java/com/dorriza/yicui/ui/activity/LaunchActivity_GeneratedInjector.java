/*
 * Declares the callback a component uses to fill LaunchActivity's injected members.
 */
package com.dorriza.yicui.ui.activity;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity unsafeCastedLaunchActivity);
}
