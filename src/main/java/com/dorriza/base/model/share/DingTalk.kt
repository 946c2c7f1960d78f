/*
 * Declares DingTalk as a singleton SharePlatform built from 12, "钉钉" and "ding".
 */
package com.dorriza.base.model.share

object DingTalk : SharePlatform(12,"钉钉","ding")
