package com.dorriza.content.ui.fragment.content.imagetext;

import com.dorriza.content.ui.fragment.content.article.CtArticleFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CtImageTextFragment: its parent already holds the component, so only the injection is
 * its own.
 */
public abstract class Hilt_CtImageTextFragment extends CtArticleFragment {
  @Override
  public void injectInternal() {
    if (!injected) {
      injected = true;
      ((CtImageTextFragment_GeneratedInjector) generatedComponent()).injectCtImageTextFragment(UnsafeCasts.<CtImageTextFragment>unsafeCast(this));
    }
  }
}
