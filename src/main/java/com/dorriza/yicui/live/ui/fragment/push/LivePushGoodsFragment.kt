/*
 * Keeps the inherited push-side goods list. Once the base content is built, it gives R.id.layout
 * the backgroundNew color if findViewById2 finds it and skips this otherwise.
 */
package com.dorriza.yicui.live.ui.fragment.push

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.yicui.live.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/live-push-goods-list-fragment")
class LivePushGoodsFragment : Hilt_LivePushGoodsFragment() {
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }

}
