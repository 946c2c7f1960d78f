package com.dorriza.base.ui.activies;

/**
 * Receives a BaseMainActivity and fills its injected members.
 */
public interface BaseMainActivity_GeneratedInjector {
  void injectBaseMainActivity(BaseMainActivity unsafeCastedBaseMainActivity);
}
