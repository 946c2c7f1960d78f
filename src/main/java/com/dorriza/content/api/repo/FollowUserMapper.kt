package com.dorriza.content.api.repo

import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.UserItemVO

// Builds a UserItemVO from the matching properties of a ContentUser
object FollowUserMapper : (ContentUser) -> UserItemVO {
    /**
     * Only followPage1 uses this mapper, so changes here leave fan items unaffected.
     */
    override fun invoke(user: ContentUser): UserItemVO = DataCopy.copy<UserItemVO>(user)
}
