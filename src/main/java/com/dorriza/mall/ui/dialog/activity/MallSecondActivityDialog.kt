package com.dorriza.mall.ui.dialog.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallDialogSecondActivityBinding

/**
 * 二级页面弹窗
 */
class MallSecondActivityDialog : Hilt_MallSecondActivityDialog() {


    /**
     * Layout binding, created lazily on first access.
     */
    private val bindingDelegate = dataBinding<MallDialogSecondActivityBinding>(R.layout.mall_dialog_second_activity)

    private val activityModelLazy = viewModels<MallActivityModel>()

    private val binding get() = bindingDelegate.value

    private val activityModel get() = activityModelLazy.value


    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)

        setAnimStyle(R.style.mall_secondActivityAnimStyle)
        Y(false)

        // The layout binds to the model, so the header label set from the arguments reaches the
        // view.
        binding.model = activityModel

        binding.back.onClick { dismiss() }

        // The embedded list gets the values readArguments stored on the model, with the type fixed
        // to "second".
        childFragmentManager.m().b(R.id.content, createFragment(ActivityListFragment::class) {
            putString("type", "second")
            putLong("recordId", activityModel.recordId)
            putString("ownerType", activityModel.ownerType)
            // ownerId may be null on the model. A null is passed on as 0.
            putLong("ownerId", activityModel.ownerId?:0L)
            putString("activityType", activityModel.activityType)
        }).j()

    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        // Missing long keys read as 0, and missing string keys read as empty strings, so the model
        // never holds null strings here.
        activityModel.recordId = arguments.getLong("recordId")
        activityModel.activityType = arguments.getString("activityType", "")
        activityModel.ownerType = arguments.getString("ownerType", "")
        activityModel.ownerId = arguments.getLong("ownerId")
        activityModel.headerLabel.d(arguments.getString("name", ""))

    }

}
