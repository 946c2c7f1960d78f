/*
 * Declares a TImMessage subclass with no added fields, registered as type "LVAnchorClose".
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

@MessageType("LVAnchorClose")
class AnchorCloseLiveRoom : TImMessage()
