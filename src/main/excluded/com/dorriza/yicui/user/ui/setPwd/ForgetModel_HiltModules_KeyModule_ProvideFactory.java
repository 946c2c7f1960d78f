/*
 * Exposes the ForgetModel class name as a Provider. get() delegates to the static provide(), which
 * fetches the name and rejects null through Dagger's Preconditions.
 */
package com.dorriza.yicui.user.ui.setPwd;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings(
        "deprecation"
)
public final class ForgetModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static String provide() {
        String record = ForgetModel_HiltModules$KeyModule.getModelName();
        String modelName = Preconditions.checkNotNullFromProvides(record);
        return modelName;
    }

    @Override
    public String get() {
        return provide();
    }

}
