/*
 * Collects processing segments into one shared buffer and renders them onto sourceUrl as an
 * x-oss-process query. style and sourceUrl must be set before toString is called, and toString
 * clears the buffer after each render.
 */
package com.dorriza.base.ossPicTran

object OssPicTran {
    private var params: String = ""
    lateinit var style: String

    lateinit var sourceUrl: String
    private var format: Format? = null

    fun add(make: OssMake): OssPicTran {
        // Circle or Corners sets a png Format once, and it is never cleared afterwards.
        if ((make is Circle || make is Corners) &&
            format == null
        ) {
            format = Format()
        }
        params += make.toParam()
        return this
    }

    fun addAll(makes: List<OssMake>): OssPicTran {
        makes.forEach {
            add(it)
        }
        return this
    }

    override fun toString(): String {
        val url = if (sourceUrl.contains("?x-oss-process=")) {
            sourceUrl
        } else {
            "$sourceUrl?x-oss-process=$style$params${format?.toParam() ?: ""}"
        }
        params=""
        return url
    }
}
