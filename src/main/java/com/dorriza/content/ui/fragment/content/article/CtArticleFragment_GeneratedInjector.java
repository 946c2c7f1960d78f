/*
 * Hilt_CtArticleFragment casts its fragment component to this to inject a CtArticleFragment.
 */
package com.dorriza.content.ui.fragment.content.article;

public interface CtArticleFragment_GeneratedInjector {
  void injectCtArticleFragment(CtArticleFragment ctArticleFragment);
}
