package com.dorriza.app.ui.fragment.feedback;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Static form of get(); both return the FeedbackModel key string.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackModel_HiltModules$KeyModule.provide());
  }
}
