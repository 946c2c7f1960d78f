/*
 * A routed, Hilt-injected fragment that keeps its base class's content setup and only changes the
 * layout's background color afterwards.
 */
package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.yicui.mall.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mall/select-role-goods-fragment")
@AndroidEntryPoint
class SelectRoleSpuFragment : Hilt_SelectRoleSpuFragment() {

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Runs after super, so the layout view exists; a null result skips the recolor.
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }

}
