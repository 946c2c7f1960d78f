/*
 * Shows a console with a horizontal row of tabs above a five-page pager of user lists. Tapping a
 * tab marks it selected, stores its index in ConsoleModel and moves the pager to the same
 * position. Tabs come from ConsoleModel and are reloaded when the content view is built and again
 * whenever the model's dismiss callback fires.
 */
package com.dorriza.live.ui.room.dialog.console

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.buildRouteFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogConsoleBinding
import com.dorriza.live.model.LiveConsoleTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsoleDialog:Hilt_ConsoleDialog() {

    private val bindingDelegate=dialogBinding<LiveDialogConsoleBinding>(R.layout.live_dialog_console)

    private val binding by bindingDelegate

    private val consoleModel:ConsoleModel by viewModels()

    private val tabAdapter=object :RecycleAdapter<LiveConsoleTab>(){
        override fun getViewType(position: Int, item: LiveConsoleTab?): Int =R.layout.live_view_item_console_tab

        override fun bindItem(binding: ViewDataBinding, item: LiveConsoleTab?, position: Int) {
            super.bindItem(binding, item, position)

            binding.root.setClickListener {

                // Remember the previously selected tab and clear every selection
                var oldIndex=0

                // oldIndex stays 0 when no tab was selected, so row 0 is simply redrawn. If the
                // tapped tab was already selected, both notifications hit the same row.
                items.forEachIndexed { index, tab ->

                    if (tab.isSelect) {

                        oldIndex=index

                    }

                    tab.isSelect = false

                }

                consoleModel.selectedIndex = position

                item?.isSelect=true

                notifyItemChanged(oldIndex)

                notifyItemChanged(position)

                // Page positions match tab positions one to one, so the tapped tab's index is used
                // as the page index.
                this@ConsoleDialog.binding.pager.setCurrentItem(position,true)

            }

        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        binding.tabs.layoutManager=LinearLayoutManager(requireContext()).apply { orientation=LinearLayoutManager.HORIZONTAL }

        consoleModel.setDismissCallback {

            loadTabs()

        }

        binding.tabs.adapter=tabAdapter

        loadTabs()

        val viewPager=binding.pager

        // Touch on the pager is turned off here, which leaves tab taps as the way to change pages.
        viewPager.setEnableTouch(false)

        // With this behavior only the visible page's fragment is resumed, and the others stay at
        // most started.
        viewPager.adapter=object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

            override fun getCount(): Int = 5

            override fun getItem(position: Int): Fragment {

                return when(position){

                    0-> {

                        buildRouteFragment("/live/record-user-list-fragment?userType=$position")!!

                    }else -> {

                        // Positions above 0 are shifted by one, so page 1 asks for userType=2 and
                        // page 4 for userType=5, and userType=1 is never requested. A null route
                        // fragment throws at the !!.
                        buildRouteFragment("/live/record-user-list-fragment?userType=${position+1}")!!

                    }

                }

            }

        }

    }

    override fun initArguments(args: Bundle) {
        super.initArguments(args)

        consoleModel.label = args.getString("userRole")

        // The model's roomId is taken from the recordId argument, while the roomId argument goes
        // only to onRoomIdChanged.
        consoleModel.roomId = args.getLong("recordId")

        consoleModel.onRoomIdChanged(args.getLong("roomId"))

    }

    private fun loadTabs(){

        consoleModel.getConsoleTabs {

            // The list is replaced wholesale on each load, so the selection marks shown afterwards
            // come from the new tab objects.
            tabAdapter.items.clear()

            tabAdapter.items.addAll(it)

            tabAdapter.refresh()

        }

    }

}
