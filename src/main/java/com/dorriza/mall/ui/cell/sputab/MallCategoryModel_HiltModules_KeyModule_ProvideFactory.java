/*
 * Provider that returns the key module's model key string and passes it through Dagger's not-null
 * check on provided values.
 */
package com.dorriza.mall.ui.cell.sputab;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallCategoryModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MallCategoryModel_HiltModules$KeyModule.getModelKey());
  }
}
