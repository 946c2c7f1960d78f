/*
 * Lists LiveRecordUser entries with one row layout. After the base content is built, it gives
 * R.id.layout the backgroundNew color if findViewById2 finds that view.
 */
package com.dorriza.yicui.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.live.model.LiveRecordUser
import com.dorriza.yicui.live.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/record-user-list-fragment")
class RecordUserListFragment : Hilt_RecordUserListFragment() {
    /**
     * Both position and model are ignored, so every row uses view_item_user_record.
     */
    override fun getItemLayoutId(position: Int, model: LiveRecordUser): Int {
        return R.layout.view_item_user_record
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }

}
