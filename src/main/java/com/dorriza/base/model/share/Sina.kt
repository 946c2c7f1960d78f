/*
 * Singleton SharePlatform constructed with 8, a label and "sina".
 */
package com.dorriza.base.model.share

object Sina : SharePlatform(8, "新浪","sina")
