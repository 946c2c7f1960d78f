/*
 * Declares QQ as a singleton SharePlatform; QZone passes the same "qq" argument.
 */
package com.dorriza.base.model.share

object QQ : SharePlatform(6, "QQ", "qq")
