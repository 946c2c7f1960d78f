/*
 * Lists the system parameters read for the "key" argument as tappable rows in a scroll view, and
 * returns the tapped one as the host activity's result. handleArguments stores the key and title;
 * initContent builds the empty list and fills it once the repository call returns inside
 * lifecycleScope.
 */
package com.dorriza.app.ui.fragment.sys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.SysParam
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.showFragmentToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 系统参数列表：标题为 title，列出 key 下的系统参数；点选的一项交回打开页（"data" 为它的值，"name" 为它的名称）
 */
@AndroidEntryPoint
@Route(path = "/app/sys-list-page")
class SysListFragment : Hilt_SysListFragment() {

    private var key = ""
    private var pageTitle: String? = null

    override val title: String?
        get() = pageTitle

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        // A missing "key" argument becomes "", and that empty key is still passed to
        // listSysParams.
        key = arguments.getString("key") ?: ""
        pageTitle = arguments.getString("title")
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        parent.addView(ScrollView(requireContext()).apply { addView(list) })
        lifecycleScope.launch {
            val params = SettingRepo(requireContext()).listSysParams(key)
            // An error status shows its message as a toast, but any data that came with it is
            // still listed below.
            if (params.status == ERROR) showFragmentToast(params.message)
            params.data?.forEach { param ->
                list.addView(TextView(requireContext()).apply {
                    text = param.name
                    gravity = Gravity.CENTER_VERTICAL
                    // Each row is 48dp tall, with 16dp padding on both sides and its text centred
                    // vertically.
                    setPadding(dpToPx(16f), 0, dpToPx(16f), 0)
                    setClickListener { choose(param) }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48f)))
            }
        }
    }

    private fun choose(param: SysParam) {
        // The result is set on the host activity, so the opener reads it as an activity result
        // before the fragment is closed.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("data", param.value).putExtra("name", param.name))
        finishFragment()
    }
}
