package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.mall.model.SimpleMallSpu
import com.dorriza.yicui.mall.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mall/select-role-goods-fragment")
@AndroidEntryPoint
class SelectRoleSpuFragment : BaseListDataFragment<SimpleMallSpu, ApiData<Page<SimpleMallSpu>>>() {

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Runs after super so the content view is built first; a missing layout view is skipped.
        findView(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }

}
