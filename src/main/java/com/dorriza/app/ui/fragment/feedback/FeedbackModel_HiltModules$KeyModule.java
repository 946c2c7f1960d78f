/*
 * Gives FeedbackModel's class name as its key in Hilt's view-model map.
 */
package com.dorriza.app.ui.fragment.feedback;

public final class FeedbackModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.dorriza.app.ui.fragment.feedback.FeedbackModel";
  }
}
