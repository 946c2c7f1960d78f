// Part of the stand-in for the app's backend: the seller side of the mall (bmall): the shop's
// figures and its order counts. The shop is the role of the caller's current back-office user
// ("sysLogins", else its first account in "sysUsers"); its orders are the "mallOrders" bought in
// the live records ("liveRecords") of that role.
package com.dorriza.stub.server

import com.google.gson.JsonObject

private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun StubState.sellerRole(userId: Long): JsonObject? {
    val sysUserId = collection("sysLogins").firstOrNull { it.get("userId").asLong == userId }?.get("sysUserId")?.asLong
    val sysUser = sysUserId?.let { find("sysUsers", it) }
        ?: collection("sysUsers").firstOrNull { it.get("userId")?.asLong == userId }
    return sysUser?.get("roleId")?.asLong?.let { find("roles", it) }
}

private fun StubState.shopOrders(roleId: Long): List<JsonObject> {
    val records = collection("liveRecords")
        .filter { it.text("targetType") == "role" && it.get("targetId")?.asLong == roleId }
        .map { it.get("id").asLong }
    return collection("mallOrders").filter { it.get("sourceId")?.asLong in records }
}

fun StubServer.installBmallRoutes(): StubServer {
    authRoute("GET", "mall/shop/data") { call ->
        val role = call.state.sellerRole(call.userId!!)
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "未开通店铺")
        val roleId = role.get("id").asLong
        val orders = call.state.shopOrders(roleId)
        val income = orders.filter { it.text("status") != "unpay" }.sumOf { it.get("finalPrice")?.asDouble ?: 0.0 }
        val room = call.state.collection("liveRooms")
            .firstOrNull { it.text("targetType") == "role" && it.get("targetId")?.asLong == roleId }
        Reply.ok(JsonObject().apply {
            addProperty("roleId", roleId)
            add("role", role.deepCopy())
            addProperty("liveRoomId", room?.get("id")?.asLong ?: 0L)
            addProperty("fansCount", call.state.collection("follows").count { it.get("targetId").asLong == call.userId })
            addProperty("orderCount", orders.size)
            addProperty("refundOrderCount", orders.count { it.text("status") == "refund" })
            addProperty("incomeTotal", income.toInt())
            addProperty("balance", income)
        })
    }
    authRoute("GET", "mall/statistics/order-count") { call ->
        val role = call.state.sellerRole(call.userId!!)
            ?: return@authRoute Reply.fail(StubServer.CODE_FAIL, "未开通店铺")
        val orders = call.state.shopOrders(role.get("id").asLong)
        Reply.ok(orderStatuses.map { (status, title) -> mapOf("title" to title, "value" to orders.count { it.text("status") == status }.toString()) })
    }
    return this
}
