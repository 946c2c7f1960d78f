/*
 * Declares Facebook as a singleton SharePlatform; FacebookMessage passes the same "facebook"
 * argument.
 */
package com.dorriza.base.model.share

object Facebook : SharePlatform(9, "脸书", "facebook")
