/*
 * Wraps a tab's type string as a TabBaseModel data class.
 */
package com.dorriza.yicui.live.model

import com.dorriza.ui.model.TabBaseModel

data class TagTab(val type: String) : TabBaseModel() {

}
