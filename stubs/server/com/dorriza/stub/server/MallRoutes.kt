// Part of the stand-in for the app's backend: the mall module's endpoints (categories, spu pages
// and collecting, activity rankings, fast-buy orders and their pay request, order counts, the
// user's mall figures), working on the "mallCategories", "mallSpus", "mallActivities",
// "mallOrders" and "mallCollects" collections.
package com.dorriza.stub.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun JsonObject.num(name: String): Double = get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

private fun StubCall.int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

/** The order statuses (the app's, "unpay" for an unpaid one) and their texts, in the order the app reads the order counts. */
val orderStatuses = linkedMapOf("unpay" to "待付款", "unshipped" to "待发货", "shipped" to "待收货", "uncomment" to "待评价", "refund" to "退款/售后")

/** The caller's collected spu ids (user 0 when the request carries no token). */
private fun StubCall.collectedIds(): Set<Long> =
    state.collection("mallCollects").filter { it.get("userId").asLong == (userId ?: 0L) }
        .map { it.get("spuId").asLong }.toSet()

/**
 * One page of [spus], sorted by sortPrice / sortTime ("asc" or "desc") when given, each with the
 * caller's isCollect flag.
 */
private fun spuPage(call: StubCall, spus: List<JsonObject>): Reply {
    val collected = call.collectedIds()
    var list = spus
    call.param("sortPrice")?.takeIf { it.isNotEmpty() }?.let { order ->
        list = if (order == "asc") list.sortedBy { it.num("price") } else list.sortedByDescending { it.num("price") }
    }
    call.param("sortTime")?.takeIf { it.isNotEmpty() }?.let { order ->
        list = if (order == "asc") list.sortedBy { it.num("createTime") } else list.sortedByDescending { it.num("createTime") }
    }
    val items = list.map { spu ->
        spu.deepCopy().apply { addProperty("isCollect", if (spu.get("id").asLong in collected) 1 else 0) }
    }
    return Reply.page(items, call.int("page", 1), call.int("pageSize", 15))
}

/** Spus matching the keyword (in the name) when one is sent. */
private fun StubCall.spus(filter: (JsonObject) -> Boolean = { true }): List<JsonObject> {
    val keyword = param("keyword").orEmpty()
    return state.collection("mallSpus").filter { filter(it) && (keyword.isEmpty() || it.str("name").orEmpty().contains(keyword)) }
}

fun StubServer.installMallRoutes(): StubServer {
    route("GET", "mall/category/v1/list") { call ->
        val parentCode = call.param("parentCode").orEmpty()
        val name = call.param("name").orEmpty()
        Reply.ok(call.state.collection("mallCategories").filter {
            (parentCode.isEmpty() || it.str("parentCode") == parentCode) && (name.isEmpty() || it.str("name") == name)
        }.sortedBy { it.num("sort") })
    }

    route("GET", "mall/spu/v1/recommend/page") { call -> spuPage(call, call.spus { it.num("isRecommend") == 1.0 }) }
    route("GET", "mall/spu/v1/search/page") { call -> spuPage(call, call.spus()) }
    route("GET", "mall/spu/v1/browse/page") { call -> spuPage(call, call.spus()) }
    route("GET", "mall/spu/v1/category/page") { call ->
        val code = call.param("categoryCode").orEmpty()
        spuPage(call, call.spus { code.isEmpty() || it.str("categoryCode") == code })
    }
    route("GET", "mall/spu/v1/role/page") { call ->
        val roleId = call.param("roleId")?.toLongOrNull() ?: 0L
        spuPage(call, call.spus { it.get("roleId")?.asLong == roleId })
    }
    route("GET", "mall/spu/v1/collect/page") { call ->
        val collected = call.collectedIds()
        spuPage(call, call.state.collection("mallSpus").filter { it.get("id").asLong in collected })
    }
    // status 1 collects, 0 cancels; the spu's collectCount follows.
    route("POST", "mall/spu/v1/{id}/collect") { call ->
        val id = call.pathParam("id").toLongOrNull() ?: 0L
        val spu = call.state.find("mallSpus", id) ?: return@route Reply.fail(StubServer.CODE_FAIL, "商品不存在")
        val user = call.userId ?: 0L
        val collects = call.state.collection("mallCollects")
        val had = synchronized(call.state) { collects.removeAll { it.get("spuId").asLong == id && it.get("userId").asLong == user } }
        if (call.param("status") == "1") {
            call.state.insert("mallCollects", JsonObject().apply {
                addProperty("spuId", id)
                addProperty("userId", user)
            })
            if (!had) spu.addProperty("collectCount", spu.num("collectCount").toInt() + 1)
        } else if (had) {
            spu.addProperty("collectCount", (spu.num("collectCount").toInt() - 1).coerceAtLeast(0))
        }
        Reply.ok()
    }

    // Rankings of one activity; sortType 0 sorts by fans, 1 by orders, 2 by amount.
    route("GET", "mall/activity/ranking/v1/page") { call ->
        val ownerId = call.param("ownerId")?.toLongOrNull()
        val list = call.state.collection("mallActivities").filter {
            it.get("activityId")?.asLong == call.param("activityId")?.toLongOrNull() &&
                it.str("activityType") == call.param("activityType") &&
                it.str("ownerType") == call.param("ownerType") &&
                (ownerId == null || it.get("ownerId")?.asLong == ownerId)
        }
        val key = when (call.int("sortType", 0)) {
            0 -> "fansCount"
            1 -> "orderCount"
            else -> "orderAmount"
        }
        val sorted = if (call.param("sort") == "asc") list.sortedBy { it.num(key) } else list.sortedByDescending { it.num(key) }
        Reply.page(sorted, call.int("page", 1), call.int("pageSize", 10))
    }

    // A fast-buy order from the posted form, unpaid until a payment says otherwise.
    authRoute("POST", "mall/order/v1/buy") { call ->
        val form = call.json as? JsonObject ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "参数错误")
        val order = call.state.insert("mallOrders", form.deepCopy().apply {
            addProperty("userId", call.userId)
            addProperty("orderNumber", "MO" + System.currentTimeMillis() + call.state.collection("mallOrders").size)
            addProperty("finalPrice", form.num("price"))
            addProperty("status", "unpay")
            addProperty("type", "quick_buy")
            // A date as the app's Gson reads dates (Config.dateFormat)
            addProperty("createTime", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date()))
        })
        Reply.ok(order)
    }
    authRoute("POST", "mall/order/v1/wx-pay") { call ->
        val number = call.param("orderNumber")
        val order = call.state.collection("mallOrders").firstOrNull { it.str("orderNumber") == number }
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "订单不存在")
        Reply.ok(mapOf(
            "appId" to call.param("appId"),
            "tradeNo" to order.str("orderNumber"),
            "prepayId" to "wx" + StubServer.newId(),
            "nonceStr" to StubServer.newId(),
            "timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "package" to "Sign=WXPay",
            "signType" to "MD5",
        ))
    }
    // The orders bought from one record (a live room), newest first, each with its buyer and status text.
    route("GET", "mall/order/v1/quick-buy/page") { call ->
        val recordId = call.param("recordId")?.toLongOrNull() ?: 0L
        val orders = call.state.collection("mallOrders").filter { it.get("sourceId")?.asLong == recordId }
            .sortedByDescending { it.str("createTime").orEmpty() }
            .map { it.deepCopy().apply { add("userInfo", call.state.liveUserInfo(it.get("userId").asLong)); addProperty("statusStr", orderStatuses[it.str("status")]) } }
        Reply.page(orders, call.int("page", 1), call.int("pageSize", 15))
    }

    authRoute("GET", "mall/statistics/v1/order-count") { call ->
        val mine = call.state.collection("mallOrders").filter { it.get("userId")?.asLong == call.userId }
        // The app reads the counts by position: unpaid, unshipped, shipped, uncommented, refunds
        Reply.ok(orderStatuses.map { (status, title) -> mapOf("title" to title, "value" to mine.count { it.str("status") == status }.toString()) })
    }
    authRoute("GET", "mall/user/v1") { call ->
        val user = call.userId!!
        Reply.ok(mapOf(
            "userId" to user,
            "orderCount" to call.state.collection("mallOrders").count { it.get("userId")?.asLong == user },
            "collectCount" to call.collectedIds().size,
        ))
    }
    return this
}
