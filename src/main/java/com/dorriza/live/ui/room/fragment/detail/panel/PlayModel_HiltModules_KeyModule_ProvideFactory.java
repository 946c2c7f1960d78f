/*
 * Provider for the PlayModel key string; get delegates to the static provide, which fails if the
 * module returns null.
 */
package com.dorriza.live.ui.room.fragment.detail.panel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PlayModel_HiltModules$KeyModule.provide());
    }
}
