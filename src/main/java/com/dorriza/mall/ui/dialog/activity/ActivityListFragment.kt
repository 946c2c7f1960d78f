/*
 * A paged list of activity rows with a two-column sortable header. handleArguments copies the
 * arguments into MallActivityModel, and loadPage later passes them to the repository. Header
 * clicks change the model's sort, update the arrow icons and then refresh the list. When the list
 * type is not "second", tapping a row opens a MallSecondActivityDialog for that row's owner.
 */
package com.dorriza.mall.ui.dialog.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.mall.BR
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallViewActivityTopBinding
import com.dorriza.mall.model.MallActivity
import kotlinx.coroutines.flow.Flow

open class ActivityListFragment : Hilt_ActivityListFragment<MallActivity>() {
    private val viewModelLazy by viewModels<MallActivityModel>()

    val viewModel:MallActivityModel
        get() = viewModelLazy
    override fun handleArguments(extra: Bundle) {
        super.handleArguments(extra)
        // Only "first" selects the source and fan-count labels; any other value, including a
        // missing one, gets the name and order-count labels.
        val type = extra.getString("type", "")
        viewModel.recordId = extra.getLong("recordId")
        viewModel.activityType = extra.getString("activityType") ?: ""
        viewModel.ownerType = extra.getString("ownerType") ?: ""
        val ownerId = extra.getLong("ownerId")
        // getLong returns 0 when the key is absent, so zero is treated as "no owner" and the model
        // keeps null.
        if (ownerId != 0L) viewModel.ownerId = ownerId
        viewModel.listType = type

        if (type == "first") {
            viewModel.firstLabel.set(requireContext().getStringRes(R.string.mall_source))
            viewModel.secondLabel.set(requireContext().getStringRes(R.string.mall_fan_count))
        } else {
            viewModel.firstLabel.set(requireContext().getStringRes(R.string.mall_name))
            viewModel.secondLabel.set(requireContext().getStringRes(R.string.mall_order_count))
        }
        viewModel.amountLabel.set(requireContext().getStringRes(R.string.mall_amount))
    }

    override fun loadPage(page: Int, pageSize: Int): Flow<PageResult<MallActivity>> {
        // pageSize is not passed on; the model sends only the page number to the repository.
        return viewModel.loadPage(page)
    }

    override fun getItemLayoutId(position: Int, data: MallActivity): Int = R.layout.mall_view_item_activity_data

    override fun onResume() {
        super.onResume()
        // Runs refresh on every resume, just as each sort click does after changing the sort.
        refresh()
    }
    fun initTopView(binding: ViewDataBinding){
        val tvFirst = binding.root.findViewById<View>(R.id.firstCount)
        val tvSecond = binding.root.findViewById<View>(R.id.secondCount)
        tvFirst?.setClickListener {
            // On the "first" list the left header sorts by column 0; on other lists it sorts by
            // column 1. The right header always uses column 2.
            viewModel.toggleSort( if(viewModel.listType!="first") 1 else 0)
            updateSortIcon(binding)
            // The new sort takes effect only through a reload, so each click fetches again from
            // the model's current state.
            refresh()
        }
        tvSecond?.setClickListener {
            viewModel.toggleSort(2)
            updateSortIcon(binding)
            refresh()
        }
        binding.setVariable(BR.idFourth,viewModel)

    }
    override fun createTopView(parent: ViewGroup?): View? {
        val binding = DataBindingUtil.inflate<MallViewActivityTopBinding>(layoutInflater, R.layout.mall_view_activity_top, parent, false)
        initTopView(binding)
        return binding.root
    }

    override fun onBindData(itemBinding: ViewDataBinding?, item: MallActivity, position: Int) {
        super.onBindData(itemBinding, item, position)
        itemBinding?.root?.setClickListener {
            // Rows of the "second" list ignore taps. Other rows open the dialog for this row's
            // owner, with ownerType fixed to "user".
            if (viewModel.listType == "second") return@setClickListener
            val dialog = MallSecondActivityDialog::class.createFragment {
                putString("name", item.name)
                putLong("recordId", viewModel.recordId)
                putString("activityType", viewModel.activityType)
                putString("ownerType", "user")
                putLong("ownerId", item.ownerId)
            }
            dialog.showDialog(childFragmentManager)
        }
    }

    // The sorted column shows the order arrow, the other one an empty sort icon
    fun updateSortIcon(binding: ViewDataBinding) {
        val tvFirst = binding.root.findViewById<TextView>(R.id.firstCount)
        val tvSecond = binding.root.findViewById<TextView>(R.id.secondCount)
        val sortIcon = if (viewModel.sortOrder == "desc") R.drawable.ic_sort_down else R.drawable.ic_sort_up
        // For example, sortColumn 2 with "desc" puts the down arrow on the right header and the
        // empty icon on the left; column 0 or 1 moves the arrow to the left header.
        val (secondIcon, firstIcon) = if (viewModel.sortColumn == 2) sortIcon to R.drawable.ic_sort_empty else R.drawable.ic_sort_empty to sortIcon
        tvSecond.setCompoundDrawablesWithIntrinsicBounds(0, 0, secondIcon, 0)
        tvFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, firstIcon, 0)
    }

}
