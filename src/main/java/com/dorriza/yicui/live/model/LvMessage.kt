/*
 * Declares type "LVMessage" with msg and tag fields, and has no fromJson or getJson override of
 * its own.
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

@MessageType("LVMessage")
class LvMessage : TImMessage() {

    var msg: String = ""
    var tag: String = ""
}
