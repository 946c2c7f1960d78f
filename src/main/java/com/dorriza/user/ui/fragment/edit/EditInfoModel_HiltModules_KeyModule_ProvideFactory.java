/*
 * Hands Dagger the String from EditInfoModel_HiltModules.KeyModule.provideKey() each time get() is
 * called. There are no inputs, and a null value fails in checkNotNullFromProvides.
 */
package com.dorriza.user.ui.fragment.edit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInfoModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditInfoModel_HiltModules.KeyModule.provideKey());
  }
}
