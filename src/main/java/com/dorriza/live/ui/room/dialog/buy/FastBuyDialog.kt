/*
 * A quick-buy dialog for a live room that takes an order from one tap to payment. It copies the
 * room's user, anchor, record and room ids from the shared room model into its own FastBuyModel
 * and binds that model to the layout. A buy tap passes through checks on price, subscription,
 * protocol consent, cover and address. A local cover path is uploaded first, while an "http" cover
 * is used as it is. submitOrder's result then leads to startPayment, which by default pays through
 * wechatPay.
 */
package com.dorriza.live.ui.room.dialog.buy

import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.dialogBinding
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.localUserId
import com.dorriza.base.ktx.observeBoolean
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.saveTempBitmap
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setProtocolText
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogFastBuyBinding
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.dialog.picker.AddressPickerDialog
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.dorriza.ui.ktx.findViewDelegate

/**
 * Open so that subclasses can replace the pay type through withPayType and the payment route
 * through startPayment, while the checks and order submission stay here.
 */
open class FastBuyDialog : Hilt_FastBuyDialog() {

    // Shares the parent fragment's model when there is one
    private val liveRoomModel by createViewModelLazy(
        LiveRoomModel::class,
        { parentFragment?.viewModelStore ?: viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )
    /**
     * Scoped to this dialog rather than the parent, so the price, cover, consent and address state
     * belongs to this dialog alone.
     */
    protected val defFastModel by viewModels<FastBuyModel>()

    protected val binding by dialogBinding<LiveDialogFastBuyBinding>(R.layout.live_dialog_fast_buy)
    private val buyView by findViewDelegate<View>(R.id.buy)
    private val closeView by findViewDelegate<View>(R.id.close)
    private val protocolView by findViewDelegate<TextView>(R.id.protocol)
    private val protocolChooseView by findViewDelegate<ImageView>(R.id.protocol_choose)
    private val snapShotView by findViewDelegate<View>(R.id.snapShot)
    private val snapShotContentView by findViewDelegate<ImageView>(R.id.snapShotContent)
    private val snapShotTipsView by findViewDelegate<TextView>(R.id.snapTips)
    private val addressGroupView by findViewDelegate<View>(R.id.addressGroup)
    private val remarkView by findViewDelegate<EditText>(R.id.remark)
    private val areaView by findViewDelegate<View>(R.id.area)
    private val loadingView by findViewDelegate<View>(R.id.loading)
    private val addressView by findViewDelegate<EditText>(R.id.address)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        // selected comes from the "isQbuyAddress" argument: true shows the address fields and
        // hides the remark, false does the reverse.
        if (defFastModel.selected) {
            addressGroupView?.visibility = View.VISIBLE

            remarkView?.visibility = View.GONE
        } else {
            addressGroupView?.visibility = View.GONE

            remarkView?.visibility = View.VISIBLE
        }
        // Runs each time the content view is built, so a later order carries the ids of the room
        // this dialog was opened from.
        defFastModel.userInfo = liveRoomModel.userInfo
        defFastModel.roleId = liveRoomModel.anchorId
        defFastModel.recordId = liveRoomModel.recordId
        defFastModel.roomId = liveRoomModel.roomId
        binding.model = defFastModel

        buyView?.setClickListener(2000L) {
            // A null or unreadable price (such as ".") counts as 0.0, and any price under 1 (e.g.
            // "0.5", or the "0" default from initArguments) stops here with a hint.
            val price = defFastModel.priceText.get()?.toDoubleOrNull() ?: 0.0
            if (price < 1) {
                showFragmentToast(getString(R.string.live_fast_buy_hint))
                return@setClickListener
            }
            // A false result shows the enable hint and closes the dialog, while true moves on to
            // the consent, cover and address checks.
            defFastModel.checkSubscription(this@FastBuyDialog) {
                if (it) {
                    // checkedState is the consent flag toggled in initProtocol; when it is
                    // unchecked, the protocol name is formatted into the tips string and nothing
                    // else happens.
                    if (defFastModel.checkedState.get()) {
                        // tip holds the cover, either a temp screenshot path or a URL; an empty
                        // tip means no cover was captured or passed in.
                        if (defFastModel.tip.get().isNullOrEmpty()) {
                            showFragmentToast(getString(R.string.live_fast_buy_tips))
                            return@checkSubscription
                        }
                        if (defFastModel.regionText.get().isNullOrEmpty() || defFastModel.detailText.get().isNullOrEmpty()) {
                            showFragmentToast(getString(R.string.live_add_address_tips))
                            return@checkSubscription
                        }
                        // The order step runs inside saveAddress's callback, so it starts only
                        // after the address save reports back.
                        defFastModel.saveAddress(this@FastBuyDialog) {
                            // A tip starting with "http" counts as already uploaded and goes
                            // straight to placeOrder; any other tip, such as a temp file path, is
                            // uploaded first.
                            if (defFastModel.tip.get().orEmpty().startsWith("http")) {
                                placeOrder(defFastModel.tip.get()!!)
                            } else {
                                defFastModel.tip.get()?.let { uploadCover(it) }
                            }
                        }
                    } else {
                        val message =
                            getString(R.string.live_fast_buy_protocol_tips)
                        val tips = String.format(
                            message,
                            getString(R.string.live_fast_buy_protocol_text)
                        )

                        showFragmentToast(tips)
                    }
                } else {
                    showFragmentToast(getString(R.string.live_fast_buy_enable_tips))
                    dismiss()
                }
            }
        }
        areaView?.setClickListener {

            // The picker opens pre-filled with the current province, city and district. A
            // selection overwrites all three, and regionText becomes their plain concatenation,
            // e.g. "A", "B", "C" gives "ABC".
            AddressPickerDialog::class.createFragment(null).run {
                setAddress(defFastModel.province, defFastModel.city, defFastModel.district)
                setOnAddressSelected { province, city, area ->
                    defFastModel.province = province
                    defFastModel.city = city
                    defFastModel.district = area
                    defFastModel.regionText.set(province.plus(city).plus(area))
                }
                showDialog(this@FastBuyDialog.childFragmentManager)
            }
        }
        closeView?.setClickListener {
            dismiss()
        }
        // This only warns once the length reaches 60 and does not cut the text. Every further edit
        // at or past 60 shows the toast again.
        addressView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.length ?: 0
                if (text >= 60) {
                    showFragmentToast(getString(R.string.live_remark_count_max))
                }
            }
        })

        // The remark gets the same 60-character warning, using the same string resource as the
        // address field.
        remarkView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.length ?: 0
                if (text >= 60) {
                    showFragmentToast(getString(R.string.live_remark_count_max))
                }
            }
        })

        // Each non-null bitmap from the room model is written to a temp file in a coroutine tied
        // to this dialog's lifecycle. The returned path replaces tip, which the observer below
        // then displays.
        liveRoomModel.cover.observeField(this) { image ->
            if (image != null) {
                lifecycleScope.launchWhenCreated {
                    val path = saveTempBitmap(requireContext(), image)
                    log("screenshot:${path}")
                    defFastModel.tip.set(path)
                }
            }
        }

        // Shows whatever tip initArguments set. The observer then hides the loading view and
        // redisplays the cover each time tip changes.
        showCover(defFastModel.tip.get())
        defFastModel.tip.observeField(this) {
            loadingView?.visibility = View.GONE

            showCover(it)
        }
        // Shows loading and calls triggerClose on the room model. The loading view stays visible
        // until a new tip arrives and the tip observer hides it.
        snapShotView?.setClickListener {
            loadingView?.visibility = View.VISIBLE

            liveRoomModel.triggerClose()
        }
        protocolView?.setProtocolText(
            getString(R.string.live_fast_buy_protocol_format),
            requireContext().getColorRes(com.dorriza.ui.R.color.colorPrimary),
            false,
            getString(R.string.live_fast_buy_protocol_text) to
                    getString(R.string.live_fast_buy_protocol)
        )
        initProtocol()
    }

    /**
     * The default pay type is "wxpay". An override may pass a different value to body, and that
     * value reaches both submitOrder and startPayment.
     */
    open fun withPayType(body: (String) -> Unit) {
        val payType = "wxpay"
        body.invoke(payType)
    }

    /**
     * Glide loads either a file path or a URL; nothing is loaded when the layout has no
     * snapshotContent view.
     */
    private fun showCover(path: String?) {
        snapShotContentView?.let {
            Glide.with(this@FastBuyDialog).load(path).into(it)
        }
    }

    /**
     * Each tap flips checkedState, and the observer redraws the icon: ic_select with the primary
     * tint when checked, ic_not_selected with the unselected tab colour otherwise.
     */
    private fun initProtocol() {
        protocolChooseView?.setClickListener {
            defFastModel.checkedState.set(!defFastModel.checkedState.get())
        }
        defFastModel.checkedState.observeBoolean(this) {
            if (it == true) {
                protocolChooseView?.setImageResource(com.dorriza.ui.R.drawable.ic_select)
                protocolChooseView?.imageTintList = ColorStateList.valueOf(
                    requireContext().getColorRes(com.dorriza.ui.R.color.colorPrimary)
                )
            } else {
                protocolChooseView?.setImageResource(com.dorriza.ui.R.drawable.ic_not_selected)
                protocolChooseView?.imageTintList = ColorStateList.valueOf(
                    requireContext().getColorRes(com.dorriza.ui.R.color.ui_tab_un_select_color)
                )

            }
        }
    }

    /**
     * 下单
     */
    private fun placeOrder(cover: String) {
        withPayType {
            val payType = it
            // The create event is tracked for every result, failures included, using orderId from
            // the pair. On code 0 the first element is the order number; otherwise it is the
            // message shown in the toast.
            defFastModel.submitOrder(cover, payType, this@FastBuyDialog) { code, (msgOrOrderNumber, orderId) ->
                BuriedPoint.track(
                    requireContext(),
                    name = "ma_qborder_create",
                    params = mapOf(
                        "id" to orderId
                    )
                )
                if (code == 0) {
                    startPayment(payType, msgOrOrderNumber, orderId)
                } else showFragmentToast(msgOrOrderNumber)
            }
        }
    }

    /**
     * All three values are received, but by default only orderNumber is used, for WeChat pay; an
     * override can route on payType.
     */
    open fun startPayment(
        payType: String,
        orderNumber: String,
        orderId: String
    ) {
        wechatPay(orderNumber)
    }

    fun wechatPay(orderNumber: String) {
        // A result of 1 means success and 2 means failure, while any other value shows the message
        // from payWithWechat. In every case the dialog is dismissed afterwards.
        defFastModel.payWithWechat(orderNumber, this) { result, message ->
            when (result) {
                1 -> {
                    BuriedPoint.track(
                        requireContext(),
                        name = "ma_qborder_pay_success",
                        params = mapOf(
                            "orderNumber" to orderNumber
                        )
                    )
                    // This event logs priceCents before the next step resets it to 0; swapping the
                    // two steps would record an amount of 0.
                    BuriedPoint.track(
                        requireContext(),
                        name = "__finish_payment",
                        params = mapOf(
                            "orderid" to orderNumber,
                            "userid" to requireContext().localUserId,
                            "item" to "直播快买商品",
                            "amount" to defFastModel.priceCents
                        )
                    )
                    defFastModel.priceCents = 0
                    showFragmentToast(getString(R.string.live_pay_success_tips))
                }
                2 -> {
                    showFragmentToast(getString(R.string.live_pay_fail_tips))
                }
                else -> {
                    showFragmentToast(message)
                }
            }
            dismiss()
        }
    }

    /**
     * A missing "price" becomes "0", which the buy check rejects. A "process" value of 1 sets
     * extraJson to "process" and any other value leaves it null. A missing "tag" leaves subscribed
     * false.
     */
    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)

        defFastModel.selected = extra.getBoolean("isQbuyAddress")

        val price = extra.getString("price", "0")
        val img = extra.getString("img", "")
        val process = extra.getInt("process") == 1
        val subscribed = extra.getBoolean("tag", false)

        defFastModel.subscribed = subscribed
        defFastModel.priceText.set(price)
        defFastModel.tip.set(img)
        defFastModel.extraJson = if (!process) null else "process"
    }

    private fun uploadCover(file: String) {
        // Shows the upload notice and the loading view before the upload starts; onResult hides
        // the loading view again.
        showFragmentToast(getString(R.string.live_upload_now_tips))
        showLoading()
        // upload returns an id that onResult uses to receive the uploaded URLs.
        onResult(defFastModel.uploadManager.upload(file, dir = "live"))
    }

    private fun onResult(uploadId: String) {
        defFastModel.uploadManager.upload(uploadId) { result ->
            // Loading is dismissed whatever the outcome.
            hideLoading()
            if (result.isSuccess) {
                val images = result.getOrThrow()
                // Only a single returned URL leads to an order. A failure or any other count ends
                // here with the loading view hidden and no message shown.
                if (images.size == 1) {
                    placeOrder(images.first())
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
        // Resetting subscribed on dismissal stops the "tag" value from these arguments outliving
        // the dialog in the model.
        defFastModel.subscribed = false
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, e.g. after returning from another screen, so the address fields
        // follow the saved default address.
        defFastModel.loadDefaultAddress(this)
    }

}
