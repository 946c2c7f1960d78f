/*
 * Singleton SharePlatform constructed with 11, a label and "twitter".
 */
package com.dorriza.base.model.share

object Twitter : SharePlatform(11, "推特","twitter")
