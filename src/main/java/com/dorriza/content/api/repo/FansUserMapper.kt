package com.dorriza.content.api.repo

import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.data.copy.copy
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.UserItemVO

// Builds a UserItemVO from the matching properties of a ContentUser
object FansUserMapper : (ContentUser) -> UserItemVO {
    /**
     * Identical to FollowUserMapper; only fansPage1 passes this one to dataMap.
     */
    override fun invoke(user: ContentUser): UserItemVO = DataCopy.copy<UserItemVO>(user)
}
