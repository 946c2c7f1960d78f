package com.dorriza.base.ktx

import java.net.URLDecoder

/**
 * This URL-encoded (UTF-8) text decoded.
 */
fun String.decode(): String = URLDecoder.decode(this, "UTF-8")
