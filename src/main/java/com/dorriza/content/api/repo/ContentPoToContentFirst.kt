/*
 * Function object that converts a ContentPO to a Content through ContentRepo.toContent.
 */
package com.dorriza.content.api.repo

import com.dorriza.content.model.Content
import com.dorriza.content.model.modelPO.ContentPO

object ContentPoToContentFirst : (ContentPO) -> Content {
    override fun invoke(p1: ContentPO): Content = ContentRepo.toContent(p1)
}
