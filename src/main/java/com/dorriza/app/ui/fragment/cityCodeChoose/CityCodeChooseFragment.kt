/*
 * Shows country codes in an expandable list with a letter index bar and returns the tapped code to
 * the hosting activity. initContent inflates the layout, binds the adapter and stops groups from
 * collapsing. A child click stores the code under the "countryCode" extra with RESULT_OK and then
 * finishes the fragment.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.app.databinding.AppActivityCityChooseBinding
import com.dorriza.app.model.CountryCode
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.inflateBinding
import com.dorriza.base.ui.fragments.BaseFragment

open class CityCodeChooseFragment : BaseFragment() {
    private val viewModel by viewModels<CityCodeChooseModel>()
    val adapter = CityCodeChooseAdapter()

    override val title: String?
        get() = requireContext().getStringRes(R.string.app_choose_country_title)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val dataBinding = inflateBinding<AppActivityCityChooseBinding>(parent, R.layout.app_activity_city_choose)
        dataBinding.listView.setVerticalScrollBarEnabled(false)
        dataBinding.listView.setAdapter(adapter)
        // 消耗分组点击，分组不折叠
        dataBinding.listView.setOnGroupClickListener(
            fun(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
                // Returning true consumes the click, so the list never toggles the group.
                return true
            })
        dataBinding.listView.setOnChildClickListener(
            fun(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                // The child is cast directly to CountryCode, so an adapter child of any other type
                // would throw here.
                val code = this.adapter.getChild(groupPosition, childPosition) as CountryCode;
                val intent = Intent()
                intent.putExtra("countryCode", code.code)
                // If the fragment is no longer attached, activity is null and no result is set,
                // but finishFragment still runs.
                activity?.setResult(Activity.RESULT_OK, intent)
                finishFragment()
                return false;
            });
        // The index bar letters take the primary color, while the touched letter still draws
        // white.
        dataBinding.indexBar.setTextColor(getResources().getColor(R.color.colorPrimary));


    }
}
