/*
 * Shows a live-room quick-buy dialog that collects a price and a push toggle, then posts a "sign"
 * event of type LVShowQBuy. The room cover from LiveRoomModel is saved to a temp file, and that
 * path goes into FastBuyModel.tip, which also drives the preview image. On submit, a blank path
 * posts the event at once with an empty image key. Otherwise the path is uploaded, and the event
 * is posted only when the callback returns exactly one key.
 */
package com.dorriza.live.ui.room.dialog.buy

import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.dialogBinding
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.saveTempBitmap
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogFastPushBuyBinding
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastPushBuyDialog:Hilt_FastPushBuyDialog() {

    // Shared with the parent fragment when there is one
    private val liveRoomModel:LiveRoomModel by createViewModelLazy(
        LiveRoomModel::class,
        {parentFragment?.viewModelStore?:viewModelStore},
        factoryProducer = {defaultViewModelProviderFactory}
    )

    private val fastBuyModel:FastBuyModel by viewModels()

    private val bindingDelegate = dialogBinding<LiveDialogFastPushBuyBinding>(R.layout.live_dialog_fast_push_buy)

    private val binding:LiveDialogFastPushBuyBinding by bindingDelegate

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)

        // Null only when no arguments bundle is set. It is forwarded unchanged as the event's
        // "userId".
        val userId = arguments?.getLong("userId")
        binding.cancelButton.setClickListener { dismiss() }
        binding.snapShotFrame.setClickListener { liveRoomModel.triggerClose() }
        // A null cover clears tip, so both the preview and a later submit treat it as having no
        // image.
        liveRoomModel.cover.observeField(this){
            val pair =it?.let { saveTempBitmap(requireContext(), it) }
            fastBuyModel.tip.set(pair)
        }

        fastBuyModel.tip.observeField(this){ path->
            Glide.with(this).load(path).into(binding.snapShotImage)
        }

        // Flipping the switch here fires its change listener below, so quantity follows whichever
        // control the user touched.
        binding.processLayout.setClickListener {
            binding.pushSwitch.isChecked = !binding.pushSwitch.isChecked
        }
        binding.pushSwitch.setOnCheckedChangeListener{_, isChecked -> onProcessToggled(isChecked)}
        binding.submitButton.setClickListener {
            // Missing or unparsable text becomes 0.0, so "abc" or " 0.5 " both end at the toast,
            // while "1" passes.
            val price = binding.contentInput.text?.trim()?.toString()?.toDoubleOrNull()?:0.0
            if (price < 1){
                showFragmentToast(getString(R.string.live_fast_buy_hint))
                return@setClickListener
            }
            lifecycleScope.launchWhenStarted {
                val path = fastBuyModel.tip.get()
                if (path.isNullOrBlank()){
                    submitWithImage("", userId)
                    dismiss()
                }else{
                    path?.let {
                        // The key returned here is fed into a second upload call, whose callback
                        // supplies the final keys.
                        val uploadKey = fastBuyModel.uploadManager.upload(it, dir = "live")
                        showLoading()
                        uploadPickedImage(uploadKey, userId)
                    }
                }
            }
        }
    }

    private fun onProcessToggled(isChecked:Boolean){
        fastBuyModel.quantity.set(if(isChecked) 1 else 0)
    }

    private fun uploadPickedImage(key:String, userId:Long?){
        uploadImage(key, userId)
    }
    private fun submitWithImage(key: String, userId: Long?){
        postSignEvent(key, userId)
    }

    private fun uploadImage(key: String, userId:Long?){
        fastBuyModel.uploadManager.upload(key){result->
            if (result.isSuccess){
                val keys = result.getOrNull()!!
                hideLoading()
                // A key count other than one hides the loading indicator but leaves the dialog
                // open without posting.
                if (keys.size == 1){
                    submitWithImage(keys[0], userId)
                    dismiss()
                }
            }else{
                hideLoading()
            }
        }
    }

    private fun postSignEvent(key:String, userId:Long?){
        // The price is sent as the raw input text rather than the parsed number, so any
        // surrounding spaces stay in it.
        val payAmount = binding.contentInput.text.toString()
        postEvent("sign", bundleOf("type" to "LVShowQBuy", "img" to key, "userId" to userId).apply {
            putString("price", payAmount)
            // This is 1 when the switch was last turned on and 0 when it was last turned off.
            putInt("process", fastBuyModel.quantity.get())
        })
    }
}
