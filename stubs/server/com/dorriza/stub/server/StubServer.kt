// Stands in for the app's own backend (which can't be had): a small HTTP server on 127.0.0.1 that
// answers in the envelope the base network layer reads, keeping its data in memory (seeded from
// seed.json). Modules add endpoints with route(method, path) { call -> reply }.
package com.dorriza.stub.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class StubServer(private val port: Int = 0, val state: StubState = StubState(Seed.load())) {

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    /** "http://127.0.0.1:<port>/" once started. */
    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    /**
     * Adds an endpoint. [path] may hold "{name}" segments, read with call.pathParam(name), and end
     * with "{name...}", which takes the rest of the path.
     * A later route for the same method and path replaces the earlier one.
     */
    fun route(method: String, path: String, handler: (StubCall) -> Reply): StubServer {
        val segments = path.trim('/').split("/")
        routes.removeAll { it.method == method && it.segments == segments }
        routes.add(Route(method.uppercase(), segments, handler))
        return this
    }

    /** Like route, but answers CODE_UNLOGIN unless the request carries a live token. */
    fun authRoute(method: String, path: String, handler: (StubCall) -> Reply): StubServer =
        route(method, path) { call -> if (call.userId == null) Reply.fail(CODE_UNLOGIN, "登录已失效") else handler(call) }

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val segments = exchange.requestURI.path.trim('/').split("/")
        val params = mutableMapOf<String, String>()
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.matches(segments, params) }
        val reply = if (route == null) {
            Reply.http(404, Reply.envelope(CODE_FAIL, "not found", null))
        } else {
            val token = exchange.requestHeaders.getFirst(TOKEN_HEADER)
            val call = StubCall(
                exchange.requestMethod, exchange.requestURI.path, params,
                decodeForm(exchange.requestURI.rawQuery),
                exchange.requestHeaders.getFirst("Content-Type").orEmpty(),
                exchange.requestBody.readBytes(),
                token?.let { state.userIdOf(it) }, state
            )
            try {
                route.handler(call)
            } catch (e: Exception) {
                Reply.http(500, Reply.envelope(CODE_FAIL, e.message ?: "server error", null))
            }
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val raw = reply.body as? ByteArray
        val bytes = raw ?: GSON.toJson(reply.body).toByteArray(Charsets.UTF_8)
        if (raw == null) exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private class Route(val method: String, val segments: List<String>, val handler: (StubCall) -> Reply) {
        fun matches(path: List<String>, params: MutableMap<String, String>): Boolean {
            val rest = segments.last().endsWith("...}")
            if (if (rest) path.size < segments.size else path.size != segments.size) return false
            params.clear()
            segments.forEachIndexed { i, segment ->
                if (segment.endsWith("...}")) {
                    params[segment.substring(1, segment.length - 4)] = path.drop(i).joinToString("/")
                } else if (segment.startsWith("{") && segment.endsWith("}")) {
                    params[segment.substring(1, segment.length - 1)] = path[i]
                } else if (segment != path[i]) {
                    return false
                }
            }
            return true
        }
    }

    companion object {
        /** Envelope codes, the same values as the app's ErrorCode. */
        const val CODE_OK = 0
        const val CODE_FAIL = -1
        const val CODE_UNLOGIN = 401

        /** The header the app's NewAuthInterceptor sends the token in (and reads a new one from). */
        const val TOKEN_HEADER = "jb-Authorization"
        const val SESSION_COOKIE = "JSESSIONID"

        internal val GSON = Gson()

        internal fun decodeForm(raw: String?): Map<String, String> =
            raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                val parts = it.split("=", limit = 2)
                java.net.URLDecoder.decode(parts[0], "UTF-8") to
                    java.net.URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }

        internal fun newId(): String = UUID.randomUUID().toString().replace("-", "")
    }
}

/** One request as a handler sees it. */
class StubCall(
    val method: String,
    val path: String,
    private val pathParams: Map<String, String>,
    val query: Map<String, String>,
    private val contentType: String,
    val bytes: ByteArray,
    /** The user whose token the request carries, null without a live token. */
    val userId: Long?,
    val state: StubState,
) {
    fun pathParam(name: String): String = pathParams.getValue(name)

    val body: String by lazy { bytes.toString(Charsets.UTF_8) }

    /** Form fields of a form-encoded body. */
    val form: Map<String, String> by lazy {
        if (contentType.startsWith("application/x-www-form-urlencoded")) StubServer.decodeForm(body) else emptyMap()
    }

    /** A JSON body, null when the body is not JSON. */
    val json: JsonElement? by lazy {
        if (contentType.startsWith("application/json")) StubServer.GSON.fromJson(body, JsonElement::class.java) else null
    }

    /** A query, form or JSON-object field. */
    fun param(name: String): String? =
        query[name] ?: form[name] ?: (json as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.asString
}

/** What a handler answers: HTTP status, extra headers, JSON body (or raw bytes, typed by a Content-Type header). */
class Reply(val status: Int, val body: Any?, val headers: List<Pair<String, String>> = emptyList()) {

    fun withHeader(name: String, value: String) = Reply(status, body, headers + (name to value))

    companion object {
        fun envelope(code: Int, message: String, data: Any?): Map<String, Any?> =
            mapOf("code" to code, "message" to message, "data" to data)

        fun ok(data: Any? = null) = Reply(200, envelope(StubServer.CODE_OK, "success", data))

        fun fail(code: Int, message: String) = Reply(200, envelope(code, message, null))

        fun http(status: Int, body: Any?) = Reply(status, body)

        /** The page shape: data is the page's items, pagination holds page, pageSize and total. */
        fun page(items: List<Any?>, page: Int, pageSize: Int): Reply {
            val from = ((page - 1) * pageSize).coerceIn(0, items.size)
            val to = (from + pageSize).coerceAtMost(items.size)
            return Reply(
                200, envelope(StubServer.CODE_OK, "success", items.subList(from, to)) +
                    ("pagination" to mapOf("page" to page, "pageSize" to pageSize, "total" to items.size))
            )
        }

        /** A login answer: the token header the app stores per base url, and the session cookie. */
        fun login(state: StubState, userId: Long, data: Any?): Reply =
            ok(data).withHeader(StubServer.TOKEN_HEADER, state.issueToken(userId))
                .withHeader("Set-Cookie", "${StubServer.SESSION_COOKIE}=${StubServer.newId()}; Path=/; HttpOnly")
    }
}
