/*
 * A topic category tab: TabBaseModel plus the category's numeric id.
 */
package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 话题分类。
 */
class TopicCategory : TabBaseModel() {
    var id: Long = 0L
}
