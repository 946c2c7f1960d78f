/*
 * Declares Instagram as a singleton SharePlatform built from 13, "ins" and "ins".
 */
package com.dorriza.base.model.share

object Instagram : SharePlatform(13, "ins", "ins")
