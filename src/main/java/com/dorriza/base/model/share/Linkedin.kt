/*
 * Declares Linkedin as a singleton SharePlatform built from 14, with "links" as its third
 * argument.
 */
package com.dorriza.base.model.share

object Linkedin : SharePlatform(14, "领英", "links")
