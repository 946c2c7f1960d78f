/*
 * Declares the call the fragment's component must implement to inject a CtCategoryListFragment.
 */
package com.dorriza.content.ui.fragment.category;

public interface CtCategoryListFragment_GeneratedInjector {
  void injectFragment(CtCategoryListFragment fragment);
}
