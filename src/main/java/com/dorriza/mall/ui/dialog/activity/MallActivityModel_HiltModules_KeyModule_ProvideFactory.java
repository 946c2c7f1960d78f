/*
 * Provider handing out the key module's model key string, checked as not null by Dagger's provides
 * precondition.
 */
package com.dorriza.mall.ui.dialog.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallActivityModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MallActivityModel_HiltModules$KeyModule.getModelKey());
  }
}
