package com.dorriza.im.chat.provider

import com.dorriza.im.model.ImUser

/**
 * Where the chat looks up the name and avatar of a user it has no copy of; the app may override it.
 * By default the user known from the session or message is kept.
 * */
abstract class UserProvider {
    open fun getUser(id: Long, type: String, known: ImUser?): ImUser? = known
}
