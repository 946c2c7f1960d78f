/*
 * A singleton SharePlatform built from 5; it shares the "qq" argument with QQ's 6.
 */
package com.dorriza.base.model.share

object QZone : SharePlatform(5, "qq空间", "qq")
