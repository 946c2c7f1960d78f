/*
 * Lets a component fill a WebFragment's dependencies in one call.
 */
package com.dorriza.yicui.app.ui;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
