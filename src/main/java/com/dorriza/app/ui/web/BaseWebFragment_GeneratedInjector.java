package com.dorriza.app.ui.web;

/**
 * Hilt_BaseWebFragment casts generatedComponent() to this type to inject BaseWebFragment.
 */
public interface BaseWebFragment_GeneratedInjector {
  void injectBaseWebFragment(BaseWebFragment baseWebFragment);
}
