package com.dorriza.base.ui.activies;

/**
 * Receives a BaseLaunchActivity and fills its injected members.
 */
public interface BaseLaunchActivity_GeneratedInjector {
  void injectBaseLaunchActivity(BaseLaunchActivity unsafeCastedBaseLaunchActivity);
}
