/*
 * Provider for the PushOverModel key string; get and the static provide return the same value, and
 * provide throws if the module returns null.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.pushover;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushOverModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PushOverModel_HiltModules$KeyModule.provide());
    }
}
