/*
 * Holds one live room's push and play stream addresses and returns the play address that matches
 * the protocol set in LiveConfig.
 */
package com.dorriza.live.model

import com.dorriza.base.model.BaseModel
import com.dorriza.live.LiveConfig

class Live : BaseModel() {
    var roomId: Long = 0
    var rtmpPushUrl: String? = null
    var rtmpPlayUrl: String? = null
    var flvPlayUrl: String? = null
    var hlsPlayUrl: String? = null
    var webrtcPlayUrl: String? = null

    /**
     * Any protocol other than "flv" or "hls" falls back to rtmpPlayUrl, and webrtcPlayUrl is never
     * returned here.
     */
    fun getPlayUrl(): String? {
        val protocol = LiveConfig.protocol
        return if (protocol.equals("flv")) {
            flvPlayUrl
        } else if (protocol.equals("hls")) {
            hlsPlayUrl
        } else {
            rtmpPlayUrl
        }
    }
}
