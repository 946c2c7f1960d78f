package com.dorriza.content.ui.fragment.publish.atUser;

/**
 * The fragment component implements this to inject CtPublishAtUserFragment.
 */
public interface CtPublishAtUserFragment_GeneratedInjector {
  void injectCtPublishAtUserFragment(CtPublishAtUserFragment ctPublishAtUserFragment);
}
