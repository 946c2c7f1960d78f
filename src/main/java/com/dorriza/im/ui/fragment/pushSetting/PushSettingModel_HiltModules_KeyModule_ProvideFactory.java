package com.dorriza.im.ui.fragment.pushSetting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushSettingModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provideKey();
    }

    /**
     * Returns the key from PushSettingModel's KeyModule; get() delegates here.
     */
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(PushSettingModel_HiltModules.KeyModule.provide());
    }
}
