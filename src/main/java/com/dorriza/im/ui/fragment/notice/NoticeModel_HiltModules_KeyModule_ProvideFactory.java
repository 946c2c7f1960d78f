/*
 * Provider returning the String key from NoticeModel_HiltModules.KeyModule.provide; a null key
 * makes checkNotNullFromProvides throw, so get never returns null.
 */
package com.dorriza.im.ui.fragment.notice;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(NoticeModel_HiltModules.KeyModule.provide());
    }
}
