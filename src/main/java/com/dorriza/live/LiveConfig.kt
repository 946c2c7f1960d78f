/*
 * Holds the module-wide live viewing protocol, which defaults to rtmp.
 */
package com.dorriza.live

/**
 * 观看直播方式
 */
object LiveConfig {

    internal var protocol = "rtmp"
}
