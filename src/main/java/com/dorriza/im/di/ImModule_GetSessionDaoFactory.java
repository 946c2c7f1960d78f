package com.dorriza.im.di;

import android.content.Context;

import com.dorriza.im.db.SessionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Static accessor; delegates creation of the session DAO to the ImModule singleton.
 */
public final class ImModule_GetSessionDaoFactory implements Provider {
    public static SessionDao getSessionDao(Context app) {
        return Preconditions.d(ImModule.INSTANCE.getSessionDao(app));
    }
}
