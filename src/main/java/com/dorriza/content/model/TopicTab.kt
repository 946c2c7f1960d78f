/*
 * A sort tab whose constructor name is copied into TabBaseModel's name.
 */
package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 话题页的排序标签。
 */
class TopicTab(name: String? = null, var type: String? = null) : TabBaseModel() {
    init {
        this.name = name
    }
}
