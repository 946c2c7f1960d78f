/*
 * Declares the single method the before-search fragment's component must implement.
 */
package com.dorriza.yicui.app.ui.search;

public interface SearchBeforeFragment_GeneratedInjector {
  void injectSearchBeforeFragment(SearchBeforeFragment searchBeforeFragment);
}
