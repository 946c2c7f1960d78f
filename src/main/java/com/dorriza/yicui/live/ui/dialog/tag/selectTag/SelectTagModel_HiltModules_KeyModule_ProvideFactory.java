package com.dorriza.yicui.live.ui.dialog.tag.selectTag;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTagModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // get() and this static method return the same key, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SelectTagModel_HiltModules$KeyModule.provide());
  }
}
