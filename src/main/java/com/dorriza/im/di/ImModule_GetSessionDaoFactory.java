/*
 * Supplies a SessionDao to Dagger: get resolves a Context from appProvider and hands it to
 * ImModule.INSTANCE.getSessionDao, with a null result rejected.
 */
package com.dorriza.im.di;

import android.content.Context;

import com.dorriza.im.db.SessionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_GetSessionDaoFactory implements Provider<SessionDao> {
    private final Provider<Context> appProvider;

    public ImModule_GetSessionDaoFactory(Provider<Context> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public SessionDao get() {
        return getSessionDao(appProvider.get());
    }

    /**
     * Static path for callers already holding a Context; a null DAO throws rather than being
     * returned.
     */
    public static SessionDao getSessionDao(Context app) {
        return Preconditions.checkNotNullFromProvides(ImModule.INSTANCE.getSessionDao(app));
    }
}
