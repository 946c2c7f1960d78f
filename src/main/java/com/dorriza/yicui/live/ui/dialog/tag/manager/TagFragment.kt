/*
 * Shows four fixed tag tabs in a pager, with a tab whose type is empty selected at first and then
 * shop, manual and condition tabs, and gives each page a SubTagFragment. Each page receives its
 * tab's type together with roleId and recordId, which are read from the arguments in
 * handleArguments. Pages built before handleArguments runs would get 0 for both ids. Touch on the
 * pager is turned off once the base setup has run.
 */
package com.dorriza.yicui.live.ui.dialog.tag.manager

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.ktx.createFragment
import com.dorriza.yicui.live.model.TagTab
import dagger.hilt.android.AndroidEntryPoint

/**
 * 标签管理
 *
 */
@AndroidEntryPoint
class TagFragment : Hilt_TagFragment<TagTab>() {

    /**
     * Lazy, so the LiveData is built once on first access and emits the list when observed.
     */
    override val itemsLiveData: LiveData<List<TagTab>> by lazy { onTabData() }

    fun onTabData(): LiveData<List<TagTab>> {
        return liveData {
            val items = mutableListOf<TagTab>()
            // An empty type marks this as the unfiltered tab, and only it starts selected.
            items.add(buildTag("全部", "", true))
            items.add(buildTag("商家标签", "shop"))
            items.add(buildTag("手动标签", "manual"))
            items.add(buildTag("条件标签", "condition"))
            emit(items)
        }
    }

    var roleId: Long = 0
        private set

    var recordId: Long = 0
        private set

    private fun buildTag(name: String, type: String, select: Boolean = false): TagTab {
        return TagTab(type).also {
            it.name = name
            it.isSelect = select
        }
    }

    /**
     * Missing keys fall back to 0.
     */
    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        roleId = extra.getLong("roleId", 0)
        recordId = extra.getLong("recordId", 0)
    }

    override fun createFragment(position: Int, tab: TagTab?): Fragment {
        return SubTagFragment::class.createFragment {
            // A null tab puts a null type in the bundle.
            putString("type", tab?.type)
            putLong("roleId", roleId)
            putLong("recordId", recordId)
        }
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Runs after super.initContent so the pager reference is read only after base setup, and
        // the safe call skips a null pager.
        pager?.setEnableTouch(false)
    }
}
