/*
 * Abstract settings list: a subclass supplies the row layout and may filter rows or rename keys.
 * initContent builds a RecyclerView, observes the model's settingItems and then starts
 * loadSettings. Each emitted list replaces the adapter's rows, and taps go through onItemClick,
 * which either toggles a bool row and saves only that key or navigates for any other row.
 */
package com.dorriza.app.ui.fragment.sys

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.app.model.SettingItem
import com.dorriza.app.model.ValueType
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 系统设置列表：读取 key 下的设置项；开关项点击后切换 "1"/"0" 并保存，文本项打开其 targetPath
 */
@AndroidEntryPoint
abstract class SysSettingFragment : Hilt_SysSettingFragment() {

    /**
     * viewModels scopes the model to this fragment, so the key and submitPath set in
     * handleArguments are the ones that loading and saving use.
     */
    val settingViewModel by viewModels<SysSettingModel>()

    val settingAdapter = object : RecycleAdapter<SettingItem>() {
        // Every row gets the same view type, the subclass's layout id, whatever the position or
        // item.
        override fun getViewType(i: Int, item: SettingItem?): Int = getLayoutId()
    }

    /** Data-binding layout of one row; it binds the row's SettingItem as variable item. */
    abstract fun getLayoutId(): Int

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        settingViewModel.key = arguments.getString("key") ?: ""
        settingViewModel.submitPath = arguments.getString("submitPath")
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val listView = RecyclerView(requireContext())
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = settingAdapter
        parent.addView(listView)
        settingAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(position, settingAdapter.getItemAt(position))
        }
        // The observer is tied to viewLifecycleOwner, and each emission clears and refills the
        // adapter instead of diffing against the old rows.
        settingViewModel.settingItems.observe(viewLifecycleOwner) { items ->
            settingAdapter.items.clear()
            // The filter receives the model's key, so a subclass can choose different rows for
            // different keys.
            settingAdapter.items.addAll(filterSettingItems(settingViewModel.key, items))
            settingAdapter.refresh()
        }
        settingViewModel.loadSettings()
    }

    /** The rows to show out of those read for [key]; all of them by default. */
    open fun filterSettingItems(key: String, datas: List<SettingItem>): List<SettingItem> = datas

    /** Setting keys as the saving side names them; unchanged by default. */
    open fun Map<String, String>.renameKeys(): Map<String, String> = this

    open fun onItemClick(position: Int, data: SettingItem) {
        if (data.valueType == ValueType.bool) {
            // Bool values are stored as "1" or "0": "1" becomes "0", and anything else, including
            // null, becomes "1".
            data.value = if (data.value == "1") "0" else "1"
            settingAdapter.notifyItemChanged(position)
            // The row is redrawn before the save, only the changed key is sent after renaming, and
            // the save's result is not observed here.
            settingViewModel.saveSettings(mapOf(data.key to data.value.orEmpty()).renameKeys())
        } else {
            // A non-bool row without a targetPath does nothing on tap.
            data.targetPath?.let { requireContext().navigateTo(it) }
        }
    }
}
