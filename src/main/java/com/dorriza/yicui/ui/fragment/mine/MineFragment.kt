/*
 * Shows the "mine" screen by binding a MineModel to a data-bound layout and filling three lists
 * (order menu, service shortcuts and user data items) from the model's LiveData through
 * SimpleAdapter instances. Tapping an item navigates by that item's path and type. The model's
 * buyer or seller mode decides the subtitle, which data is loaded and where the header taps lead.
 * A hasError flag, set by an "openShop" broadcast or an "openShop" mini-program message, is
 * consumed on the next onResume to recheck the shop. initContent wires the views and observers
 * once, while onLazyLoad adds the banner cell.
 */
package com.dorriza.yicui.ui.fragment.mine

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.app.model.Category
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.delegate.FragmentDataBindingDelegate
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.FragmentMineBinding
import com.dorriza.yicui.model.DataCategory
import com.dorriza.yicui.getUniAppId
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import java.lang.ref.WeakReference

class MineFragment : Hilt_MineFragment() {
    private val modelLazy = viewModels<MineModel>()
    /**
     * Binding and model are read through these delegates, so the binding getter is only usable
     * after the delegate has inflated R.layout.fragment_mine.
     */
    private val bindingDelegate: FragmentDataBindingDelegate<FragmentMineBinding> = dataBindingDelegate(R.layout.fragment_mine)

    private val binding: FragmentMineBinding
        get() = bindingDelegate.value as FragmentMineBinding

    private val model: MineModel
        get() = modelLazy.value

    /**
     * Order-menu items; a tap passes the item's targetPath and targetType to navigateTo as they
     * are, nulls included.
     */
    private val menuAdapter: SimpleAdapter<Category> =
        object : SimpleAdapter<Category>() {
            override fun getLayoutId(position: Int, viewType: Int): Int {
                return R.layout.view_item_category
            }

            override fun onBindData(binding: ViewDataBinding, data: Category?, position: Int) {
                super.onBindData(binding, data, position)
                binding.root?.setClickListener {
                    requireContext().navigateTo(
                        data?.targetPath,
                        data?.targetType
                    )
                }
            }
        }

    /**
     * Service-shortcut items, built the same way as the menu adapter but fed from
     * serviceItemsLiveData.
     */
    private val shortcutAdapter: SimpleAdapter<Category> =
        object : SimpleAdapter<Category>() {
            override fun getLayoutId(position: Int, viewType: Int): Int {
                return R.layout.view_item_category
            }

            override fun onBindData(binding: ViewDataBinding, data: Category?, position: Int) {
                super.onBindData(binding, data, position)
                binding.root?.setClickListener {
                    requireContext().navigateTo(
                        data?.targetPath,
                        data?.targetType
                    )
                }
            }
        }

    private val dataAdapter: SimpleAdapter<DataCategory> =
        object : SimpleAdapter<DataCategory>() {
            override fun getLayoutId(position: Int, viewType: Int): Int {
                return R.layout.view_item_mine_data
            }

            override fun onBindData(binding: ViewDataBinding, data: DataCategory?, position: Int) {
                super.onBindData(binding, data, position)
                binding.root?.setClickListener {
                    val targetPath = data?.targetPath
                    // Items without a path are not tappable. Past this check data is non-null,
                    // because a non-empty targetPath could only come from a non-null item.
                    if (targetPath.isNullOrEmpty()) {
                        return@setClickListener
                    }
                    // A missing targetType becomes an empty string rather than null.
                    requireContext().navigateTo(targetPath, data.targetType ?: "")
                }
            }
        }

    private fun onCheckoutChanged(it: Boolean?) {
        refreshCheckoutState()
    }

    private fun submitMenu(it: List<Category>?) {
        menuAdapter.setData(it)
    }

    /**
     * The subtitle and data load follow model.isBuyerMode, not the Boolean the mode LiveData
     * delivered. Buyer mode shows checkout_c2b and calls loadBuyerData; seller mode shows
     * checkout_b2c and calls loadSellerData.
     */
    private fun refreshCheckoutState() {
        model.onLoginChanged(false)
        if (model.isBuyerMode) {
            model.subtitle.set(getString(R.string.checkout_c2b))
            model.loadBuyerData()
        } else {
            model.subtitle.set(getString(R.string.checkout_b2c))
            model.loadSellerData()
        }
    }

    @Event(
        actions = ["openShop"]
    )
    /**
     * Receives the "openShop" action. It only marks the model, and the shop check itself waits
     * until the fragment resumes.
     */
    class MineEvent : BaseEvent<MineFragment>() {
        override fun onReceive(action: String, data: Bundle) {
            // If target yields no fragment, the event is dropped.
            target.get()?.let {
                it.model.hasError = true
            }
        }
    }

    /**
     * Each resume reloads the data for the current mode before the lazy load is attempted.
     */
    override fun onResume() {
        super.onResume()
        refreshCheckoutState()
        lazyLoad()
        // The flag is cleared right after the check, so one "openShop" signal causes a single
        // extra checkShopOpen.
        if (model.hasError) {
            model.checkShopOpen()
            model.hasError = false
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The banner is built from a route string. If the result is not a BaseCell, the cast gives
        // null and no banner is attached or added.
        val cell = buildRouteFragment("/app/banner-cell?configKey=mine&location=mine&columnId=1") as? BaseCell
        cell?.attachToContainer(binding.bannerLayout)
        // The cell is attached to bannerLayout first and then added as a child fragment tagged
        // "banner".
        cell?.let { childFragmentManager.beginTransaction().add(it, "banner").commit() }
    }

    // Handles events sent from the uni mini program
    private fun onUniMessage(appId: String?, msg: String?, data: Any?, func: DCUniMPJSCallback?) {
        log("uniFrom::$msg")
        // Messages from other app ids, or with any other msg, are only logged.
        if (appId == getUniAppId() && msg == "openShop") {
            model.hasError = true
        }
    }

    private fun submitDataItems(it: List<DataCategory>?) {
        dataAdapter.setData(it)
    }

    override fun initContent(container: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(container, savedInstanceState)
        binding.setModel(model)

        binding.orderLayout.setAdapter(menuAdapter)
        // Every mode change re-runs refreshCheckoutState, so the subtitle and data follow the
        // switch made by tapping the subtitle.
        model.modeLiveData.observe(this) {
            onCheckoutChanged(it)
        }
        // The shop check runs once on setup, and again only through the hasError path in onResume.
        model.checkShopOpen()

        binding.serviceGrid.setAdapter(shortcutAdapter)
        model.getOrderItems().observe(this, this::submitMenu)
        // The callback is set on the shared SDK instance, and messages reach this fragment through
        // it; a weak reference keeps the process-wide SDK from holding this fragment.
        val self = WeakReference(this)
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack { key, msg, data, func ->
            self.get()?.onUniMessage(key, msg, data, func)
        }
        // The order list path comes from the model and always opens as "inner_uni".
        binding.orderMoreText.setClickListener {
            requireContext().navigateTo(
                model.orderListPath,
                "inner_uni"
            )
        }


        binding.mineAction.leftIcon.setClickListener {
            // Buyers open the coupon list; sellers open the open-shop web page.
            val path = if (model.isBuyerMode) {
                "/pages/mall/coupon/coupon-list-page"
            } else {
                "/pages/app/sys/webpage-page?key=mine_open_shop"
            }
            requireContext().navigateTo(
                path,
                "inner_uni"
            )
        }
        binding.mineAction.rightIcon.setClickListener {
            // The right icon likewise opens one of two pages by mode, both as "inner_uni".
            val path = if (model.isBuyerMode) {
                "pages/project/mine/mine-dynamic-page"
            } else {
                "/pages/role/invitation/role-invitation-page"
            }
            requireContext().navigateTo(
                path,
                "inner_uni"
            )

        }

        // Shared by the cover, name, auth icon and title. Buyers navigate with no target type
        // given, while sellers use "inner_uni".
        val toEditInfo = {
            if (model.isBuyerMode) {
                requireContext().navigateTo("/user/user-edit-page")
            } else {
                requireContext().navigateTo("/pages/role/role/role-edit-page", "inner_uni")
            }
        }

        binding.coverCard.setClickListener {
            toEditInfo()
        }
        binding.nameText.setClickListener {
            toEditInfo()
        }
        binding.authIcon.setClickListener {
            toEditInfo()
        }
        binding.titleText.setClickListener {
            toEditInfo()
        }
        // An interval of 1000 is passed to the click helper for this view only.
        binding.subtitleText.setClickListener(interval = 1000) {
            model.switchToBuyerMode()
        }

        model.getUserDataItems().observe(this) {
            submitDataItems(it)
        }
        // The observer above may deliver before this adapter is attached; setData on dataAdapter
        // does not depend on attachment order.
        binding.dataList.setAdapter(dataAdapter)
        model.serviceItemsLiveData.observe(this) {
            submitShortcuts(it)
        }

    }

    private fun submitShortcuts(it: List<Category>?) {
        shortcutAdapter.setData(it)
    }
}
