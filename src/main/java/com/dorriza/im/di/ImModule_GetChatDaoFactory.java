/*
 * Supplies a ChatDao to Dagger: get resolves a Context from appProvider and hands it to
 * ImModule.INSTANCE.getChatDao, with a null result rejected.
 */
package com.dorriza.im.di;

import android.content.Context;

import com.dorriza.im.db.ChatDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_GetChatDaoFactory implements Provider<ChatDao> {
    private final Provider<Context> appProvider;

    public ImModule_GetChatDaoFactory(Provider<Context> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public ChatDao get() {
        return getChatDao(appProvider.get());
    }

    /**
     * Static path for callers already holding a Context; a null DAO throws rather than being
     * returned.
     */
    public static ChatDao getChatDao(Context app) {
        return Preconditions.checkNotNullFromProvides(ImModule.INSTANCE.getChatDao(app));
    }
}
