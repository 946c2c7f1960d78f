/*
 * Lets a component fill a FeedbackFragment's dependencies in one call.
 */
package com.dorriza.yicui.app.ui;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
