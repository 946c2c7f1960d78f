/*
 * Registers a TImMessage type named "empty" that adds nothing to the base message.
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

@MessageType("empty")
class Empty : TImMessage() {


}
