// Part of the stand-in for the app's backend: the server's in-memory data (collections of JSON
// objects from seed.json), the login tokens it has issued and the files uploaded to it.
package com.dorriza.stub.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class StubState(seed: JsonObject) {

    private val collections = mutableMapOf<String, MutableList<JsonObject>>()
    private val tokens = mutableMapOf<String, Long>()

    /** The uploaded files by key. */
    val files = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    init {
        seed.entrySet().forEach { (name, value) ->
            if (value.isJsonArray) {
                collections[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
            }
        }
    }

    /** The live list of a collection (created empty when the seed has none). */
    @Synchronized
    fun collection(name: String): MutableList<JsonObject> = collections.getOrPut(name) { mutableListOf() }

    @Synchronized
    fun find(name: String, id: Long): JsonObject? = collection(name).firstOrNull { it.get("id")?.asLong == id }

    /** Adds [item] with the next free id and returns it. */
    @Synchronized
    fun insert(name: String, item: JsonObject): JsonObject {
        val list = collection(name)
        item.addProperty("id", (list.maxOfOrNull { it.get("id")?.asLong ?: 0L } ?: 0L) + 1)
        list.add(item)
        return item
    }

    @Synchronized
    fun issueToken(userId: Long): String = StubServer.newId().also { tokens[it] = userId }

    @Synchronized
    fun userIdOf(token: String): Long? = tokens[token]

    /** Ends every session: the next request with an old token gets the lost-login code. */
    @Synchronized
    fun expireTokens() = tokens.clear()
}

object Seed {
    /** seed.json from the class path, else stubs/server/seed.json under the working directory. */
    fun load(): JsonObject {
        val text = Seed::class.java.classLoader?.getResourceAsStream("seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: File("stubs/server/seed.json").takeIf { it.exists() }?.readText()
            ?: "{}"
        return JsonParser.parseString(text).asJsonObject
    }
}
