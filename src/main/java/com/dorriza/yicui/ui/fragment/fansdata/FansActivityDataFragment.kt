/*
 * Shows a paged list of fan records for one room, with a header where the user picks a month and
 * sorts by view duration or order amount. All query state lives in FansModel: the room id comes
 * from the fragment arguments, and header taps change the month or sort there. Each change then
 * calls refresh(), which pages back through loadPage into FansModel.fetchPage with that state. The
 * list also reloads on every resume.
 */
package com.dorriza.yicui.ui.fragment.fansdata

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.ViewTopFansActivityBinding
import com.dorriza.yicui.model.FansData
import com.dorriza.yicui.ui.dialog.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
@Route(path = "/project/activity-fans-data-fragment")
class FansActivityDataFragment : Hilt_FansActivityDataFragment<FansData>() {

    private val viewModel by viewModels<FansModel>()

    val adapter = object : HFAdapter<FansData>() {

        override fun getViewType(position: Int, data: FansData?): Int {
            return R.layout.view_item_fans_activity
        }

        override fun bindItem(binding: ViewDataBinding, data: FansData?, position: Int) {
            // Writes the adapter position into the item before binding so the bound layout sees
            // the position the row is drawn at; a null item is skipped.
            data?.index = position
            super.bindItem(binding, data, position)
        }
    }

    override fun createTopView(group: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewTopFansActivityBinding>(
            layoutInflater, R.layout.view_top_fans_activity, group, false
        )
        binding.model = viewModel

        binding.nameText.setClickListener {
            val dialog = DatePickerDialog::class.createFragment(null)
            dialog.showDialog(childFragmentManager)
            // The current month is handed to the dialog so it opens on it. Assigning
            // viewModel.date in the callback also updates the header's dateText before the list
            // reloads.
            dialog.selectedDate = viewModel.date
            dialog.dateCallback = {
                viewModel.date = it
                refresh()
            }
        }
        binding.durationText.setClickListener {
            // toggleSort must run before updateSortIcons, because the icons are read from the
            // sortField and sortOrder it has just set.
            viewModel.toggleSort("view_duration")
            updateSortIcons(binding)
            refresh()
        }

        binding.moneyText.setClickListener {
            viewModel.toggleSort("order_amount")
            updateSortIcons(binding)
            refresh()
        }

        return binding.root
    }

    // Only the column currently sorted on shows a direction arrow.
    private fun updateSortIcons(binding: ViewTopFansActivityBinding) {
        // Both columns get the arrow for the current direction, then the unsorted one is blanked.
        // For example, desc on "order_amount" gives money ic_sort_down and duration ic_sort_empty.
        // Any sortField other than "order_amount" puts the arrow on duration.
        val (moneyIcon, durationIcon) = if (viewModel.sortOrder == "desc") {
            R.drawable.ic_sort_down to R.drawable.ic_sort_down
        } else {
            R.drawable.ic_sort_up to R.drawable.ic_sort_up
        }.let {
            if (viewModel.sortField == "order_amount") {
                it.first to R.drawable.ic_sort_empty
            } else {
                R.drawable.ic_sort_empty to it.second
            }
        }
        binding.moneyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, moneyIcon, 0)
        binding.durationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, durationIcon, 0)
    }

    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // Bundle.getLong returns 0 when "roomId" is absent, so a missing argument queries room 0.
        viewModel.roomId = extra.getLong("roomId")
    }

    /**
     * Only the page number is passed on; date, room and sort are read from the view model when the
     * page is fetched.
     */
    override fun loadPage(page: Int, size: Int): Flow<PageResult<FansData>> =
        viewModel.fetchPage(page)


    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        setAdapter(adapter)
        // The safe call leaves the background unchanged when no view with this id is found.
        findViewById2<View>(R.id.layout)?.setBackgroundResource(R.color.backgroundNew)
    }
}
