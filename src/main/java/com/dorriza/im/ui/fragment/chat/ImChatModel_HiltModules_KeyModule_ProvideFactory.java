/*
 * Provider returning the String key from ImChatModel_HiltModules.KeyModule.provide; a null key
 * makes checkNotNullFromProvides throw, so get never returns null.
 */
package com.dorriza.im.ui.fragment.chat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImChatModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ImChatModel_HiltModules.KeyModule.provide());
    }
}
