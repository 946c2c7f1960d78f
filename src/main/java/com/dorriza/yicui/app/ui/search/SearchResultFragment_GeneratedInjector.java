/*
 * Declares the single method the search result fragment's component must implement.
 */
package com.dorriza.yicui.app.ui.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
