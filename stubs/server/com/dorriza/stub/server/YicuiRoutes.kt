// Part of the stand-in for the app's backend: the endpoints of the app's own service
// (com.dorriza.yicui.api.AppService): the login check, the customer-service session of a role, a
// live room's viewer figures and the recommended live record, on the collections of seed.json;
// and the pictures served from the base url.
package com.dorriza.stub.server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun JsonObject.number(name: String): Double = get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

private fun StubState.rows(name: String, test: (JsonObject) -> Boolean): List<JsonObject> =
    synchronized(this) { collection(name).filter(test) }

/** The public part of a user, as BaseUser reads it. */
private fun StubState.baseUser(userId: Long?): JsonObject? = userId?.let { find("users", it) }?.let { user ->
    JsonObject().apply {
        addProperty("id", user.get("id").asLong)
        addProperty("nickname", user.text("nickname"))
        addProperty("avatar", user.text("avatar"))
    }
}

fun StubServer.installYicuiRoutes(): StubServer {
    // The session is still valid: the auth check itself is the answer.
    authRoute("POST", "login/v1/validate") { Reply.ok(null) }

    // The customer service of a role for one kind of service.
    route("GET", "cs/session/v1") { call ->
        val roleId = call.param("roleId")
        val type = call.param("type")
        val cs = call.state.rows("imCustomerServices") { it.text("roleId") == roleId && it.text("type") == type }.firstOrNull()
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "暂无客服")
        Reply.ok(JsonObject().apply {
            addProperty("business", "cs")
            addProperty("ownerId", roleId?.toLongOrNull() ?: 0L)
            addProperty("ownerType", "role")
            addProperty("type", type)
            add("user", call.state.baseUser(cs.text("userId")?.toLongOrNull()))
        })
    }

    // Viewers of a room's lives in the month of date (an ISO time; any month when empty), sorted
    // by the figure sortBy names ("order_amount", "view_duration"; sort "asc", else descending),
    // numbered in that order.
    route("GET", "ps/fans/v1/room-page") { call ->
        val roomId = call.param("roomId")
        val date = call.param("date").orEmpty().take(7)
        val records = call.state.rows("liveRecords") {
            it.text("roomId") == roomId && it.text("startTime").orEmpty().startsWith(date)
        }.mapNotNull { it.text("id") }.toSet()
        val sort = call.param("sortBy").orEmpty().split("_")
            .mapIndexed { i, word -> if (i == 0) word else word.replaceFirstChar { it.uppercase() } }.joinToString("")
        val viewers = call.state.rows("liveViewers") { it.text("recordId") in records }
            .let { list ->
                if (sort.isEmpty()) list
                else if (call.param("sort") == "asc") list.sortedBy { it.number(sort) }
                else list.sortedByDescending { it.number(sort) }
            }
        val items = viewers.mapIndexed { index, viewer ->
            viewer.deepCopy().apply {
                addProperty("index", index)
                add("user", call.state.baseUser(viewer.text("userId")?.toLongOrNull()))
            }
        }
        Reply.page(items, call.param("page")?.toIntOrNull() ?: 1, call.param("pageSize")?.toIntOrNull() ?: 10)
    }

    // The record to open from the live tab: a live one first, else the latest.
    route("GET", "live/record/v1/recommend") { call ->
        val records = call.state.rows("liveRecords") { true }
        val record = records.firstOrNull { it.text("status") == "living" } ?: records.maxByOrNull { it.get("id").asLong }
            ?: return@route Reply.fail(StubServer.CODE_FAIL, "暂无直播")
        Reply.ok(record.get("id").asLong)
    }

    // The pictures the app loads from its base url (a share card's background, the seed's covers): a small
    // plain PNG in a light colour that text over it reads on, its hue taken from the picture's name.
    route("GET", "image/{name}") { call ->
        val image = BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)
        val colour = Color.HSBtoRGB((call.pathParam("name").hashCode() and 0xff) / 255f, 0.15f, 0.95f)
        image.createGraphics().apply { color = Color(colour); fillRect(0, 0, image.width, image.height); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
        Reply(200, png.toByteArray(), listOf("Content-Type" to "image/png"))
    }
    return this
}
