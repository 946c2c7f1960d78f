package com.dorriza.im.di;

import android.content.Context;

import com.dorriza.im.db.ChatDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_GetChatDaoFactory implements Provider {
    /**
     * Static accessor; delegates creation of the chat DAO to the ImModule singleton.
     */
    public static ChatDao getChatDao(Context app) {
        return Preconditions.d(ImModule.INSTANCE.getChatDao(app));
    }
}
