/*
 * Supplies the chat and session DAOs to Hilt's singleton component, both taken from the database
 * instance obtained with the application context.
 */
package com.dorriza.im.di

import android.content.Context
import com.dorriza.im.db.ChatDao
import com.dorriza.im.db.ImDataBase
import com.dorriza.im.db.SessionDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(SingletonComponent::class)
object ImModule {


    /**
     * No scope annotation is present, so each injection calls getInstance again and returns a DAO
     * from that instance.
     */
    @Provides
    fun getChatDao(@ApplicationContext context: Context): ChatDao {
        return ImDataBase.getInstance(context).chatDao()
    }

    @Provides
    fun getSessionDao(@ApplicationContext context: Context): SessionDao {
        return ImDataBase.getInstance(context).sessionDao()
    }

}
