/*
 * Declares a TImMessage subclass with no added fields, registered as type "LVUserEnter".
 */
package com.dorriza.yicui.live.model

import com.dorriza.tim.model.MessageType
import com.dorriza.tim.model.TImMessage

@MessageType("LVUserEnter")
class UserEnterLiveRoom : TImMessage()
