/*
 * Keeps the chat's process-wide settings: the user lookup, and a map from each message type name
 * to the provider that decodes and summarizes that type. The text and image providers are
 * registered when the object is first used. Registering another provider for a type already
 * present replaces the first one. summary finds a stored message's provider by its type and builds
 * the session-list line.
 */
package com.dorriza.im

import com.dorriza.im.chat.provider.ImageMessageProvider
import com.dorriza.im.chat.provider.MessageProvider
import com.dorriza.im.chat.provider.TextMessageProvider
import com.dorriza.im.chat.provider.UserProvider
import com.dorriza.im.ktx.getMessageContentClass
import com.dorriza.im.ktx.getMessageType
import com.dorriza.im.model.chat.message.MessageContent

/**
 * The chat's settings: who resolves users, and which provider reads each message type.
 * */
object IMConfig {

    var userProvider: UserProvider = object : UserProvider() {}
        private set

    private val providers = linkedMapOf<String, MessageProvider<out MessageContent>>()

    init {
        registerProvider(TextMessageProvider())
        registerProvider(ImageMessageProvider())
    }

    @JvmStatic
    fun setUserProvider(provider: UserProvider) {
        userProvider = provider
    }

    fun registerProvider(provider: MessageProvider<out MessageContent>) {
        // A provider whose class yields no type name is dropped without any error.
        val type = provider::class.getMessageContentClass()?.getMessageType() ?: return
        providers[type] = provider
    }

    fun getProvider(type: String?): MessageProvider<out MessageContent>? = providers[type]

    /**
     * The session-list line for a stored message; unknown types show their text as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun summary(type: String?, content: String?): String {
        val provider = getProvider(type) as? MessageProvider<MessageContent> ?: return content.orEmpty()
        // Any exception from decode or summary falls back to the raw stored text.
        return runCatching { provider.summary(provider.decode(content.orEmpty())) }.getOrDefault(content.orEmpty())
    }
}
