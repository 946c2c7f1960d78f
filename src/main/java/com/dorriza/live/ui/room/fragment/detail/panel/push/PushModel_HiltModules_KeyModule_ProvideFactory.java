/*
 * Provider for the PushModel key string; get calls the static provide, which rejects a null module
 * result with an exception.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.push;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PushModel_HiltModules$KeyModule.provide());
    }
}
