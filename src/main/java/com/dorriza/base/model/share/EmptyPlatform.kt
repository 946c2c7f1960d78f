/*
 * Declares a singleton SharePlatform built from -1 and one name, with no third argument.
 */
package com.dorriza.base.model.share

object EmptyPlatform : SharePlatform(-1,"未知平台")
