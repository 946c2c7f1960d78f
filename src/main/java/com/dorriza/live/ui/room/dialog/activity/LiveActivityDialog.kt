/*
 * Shows a tabbed dialog whose tabs are built from a string-array resource, with each known type
 * backed by a routed child fragment in the content container. initArguments fills the shared
 * model's tab list and copies the selected tab's fields into it. onCreateContentView then builds
 * the tab views from that list and shows the selected page. Selecting a tab clears the other
 * flags, resyncs the model and swaps in the fragment for that type, reusing a cached instance when
 * one exists.
 */
package com.dorriza.live.ui.room.dialog.activity

import com.dorriza.base.ktx.buildRouteFragment
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.setTextSizeRes
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveViewItemActivityTabBinding
import com.dorriza.live.model.LiveActivityTab
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.createTabs

open class LiveActivityDialog : Hilt_LiveActivityDialog() {

    /**
     * The model is scoped to this dialog, so the tab list and ids survive as long as the dialog
     * does.
     */
    val activityModel by viewModels<LiveActivityModel>()

    init {
        setContentLayout(R.layout.live_dialog_activity)
    }

    val tabLayout by findViewDelegate<TabLayout>(R.id.tab)
    /**
     * Keyed by tab type and held per dialog instance, so switching back to a tab restores the same
     * fragment.
     */
    val fragmentCache = mutableMapOf<String, Fragment>()

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // Bundle.getLong returns 0 when the key is absent, so a missing id becomes 0.
        activityModel.recordId = extra.getLong("recordId")
        activityModel.roomId = extra.getLong("roomId")
        val types = resources.getStringArray(R.array.live_activity_type)
        // Types other than live_record and fans map to null and are dropped, so the tab list can
        // be shorter than the resource array.
        val tabs = types.mapNotNull { createTab(it) }
        activityModel.tabs.clear()
        activityModel.tabs.addAll(tabs)
        // If a tab is flagged as selected, its id, type and ownerType overwrite the model's
        // fields. If none is flagged, the fields keep their previous values.
        activityModel.syncSelectedTab()
    }

    open fun createTab(type: String): LiveActivityTab? {
        return when {
            // The tab id is copied from recordId, so recordId must be set before the tabs are
            // created, as initArguments does.
            type == "live_record" -> LiveActivityTab(
                activityModel.recordId,
                getString(R.string.live_record_data_name),
                type,
                "role",
                false
            )
            type == "fans" -> LiveActivityTab(
                activityModel.recordId,
                getString(R.string.live_fans_data_name),
                type,
                "role",
                true
            )
            else -> null
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        // With no selected tab the empty type matches nothing, onSelectPage returns null, and the
        // content area stays empty.
        onSelectPage(activityModel.tabs.firstOrNull { it.isSelect }?.type ?: "")?.run {
            replaceContentFragment(this)
        }
        tabLayout?.run {
            // The lambda runs once per index, so the tab list must not change size while the tabs
            // are being built.
            createTabs(activityModel.tabs.size) { tab, index ->
                val data = activityModel.tabs[index]
                val dataName = data.name
                val itemTabBind = DataBindingUtil.inflate<LiveViewItemActivityTabBinding>(
                    layoutInflater,
                    R.layout.live_view_item_activity_tab,
                    this,
                    false
                )
                itemTabBind.tab.text = dataName
                // This only sets the starting size. Later size changes come from the selection
                // listener below.
                if (data.isSelect) {
                    itemTabBind.tab.setTextSizeRes(R.dimen.text_middle)
                } else {
                    itemTabBind.tab.setTextSizeRes(R.dimen.text_little)
                }
                tab.customView = itemTabBind.root
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {

                    // Clearing every flag first leaves exactly one tab selected after this handler
                    // runs.
                    activityModel.tabs.forEach { it.isSelect = false }
                    val activityTab = activityModel.tabs[tab.position]
                    activityTab.isSelect = true

                    tab.customView?.findViewById<TextView>(R.id.tab)?.run {
                        setTextSizeRes(R.dimen.text_middle)
                    }
                    // The resync must come before onSelectPage, because that method reads
                    // recordId, type and ownerType from the model as fragment arguments.
                    activityModel.syncSelectedTab()
                    onSelectPage(activityTab.type)?.run {
                        replaceContentFragment(this)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.tab)?.run {
                        setTextSizeRes(R.dimen.text_little)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    // A new fragment is built on every call, but only the first one per type is cached and returned
    open fun onSelectPage(type: String): Fragment? {
        val activityFragment = fragmentCache[type]
        if (type == "fans") {
            val fragment = buildRouteFragment("/project/activity-fans-data-fragment") {
                putLong("roomId", activityModel.roomId)
            }!!.apply {
                if (null == activityFragment) {
                    fragmentCache[type] = this
                }
            }
            return activityFragment ?: fragment
        } else if (type == "live_record") {
            val fragment = buildRouteFragment("/mall/activity-data-fragment?type=first") {
                putLong("recordId", activityModel.recordId)
                // ownerType and activityType come from the last syncSelectedTab call, so they
                // describe the currently selected tab.
                putString("ownerType", activityModel.ownerType)
                putString("activityType", activityModel.type)
            }!!.apply {
                if (null == activityFragment) {
                    fragmentCache[type] = this
                }
            }
            return activityFragment ?: fragment
        } else
            return null
    }

    private fun replaceContentFragment(fragment: Fragment) {
        // The replace removes whatever fragment is already in the content container. commit() is
        // asynchronous, so the swap happens on a later main-thread pass.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

}
