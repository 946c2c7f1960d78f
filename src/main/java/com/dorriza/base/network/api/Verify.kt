/*
 * Session marker with action "check" that packs route, value and atHere joined by ampersands.
 */
package com.dorriza.base.network.api

class Verify(route: String, value: String?, atHere: Boolean) :
    SessionHead(action = "check", params = "$route&$value&$atHere")
