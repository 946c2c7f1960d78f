/*
 * Defines the contract for a push-service backend. Tag and alias operations report back through a
 * callback that takes a success flag and a message. UniPushModule calls init with a Context right
 * after it creates an instance.
 */
package com.dorriza.unimini.module.push

import android.content.Context

interface UniPush {

    fun addTags(tags: Array<String>, callback: (Boolean, String) -> Unit)

    fun deleteAllTags(callback: (Boolean, String) -> Unit)

    fun deleteTags(tags: Array<String>, callback: (Boolean, String) -> Unit)

    fun init(context: Context)

    fun removeAlias(alias: String, clientID: String?, callback: (Boolean, String) -> Unit)

    fun setAlias(alias: String, clientID: String?, callback: (Boolean, String) -> Unit)

    fun setTags(tags: Array<String>, callback: (Boolean, String) -> Unit)

}
