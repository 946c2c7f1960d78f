/*
 * Shows a dialog that hosts a list of activities of type "second" in its content area.
 * initArguments copies the record id, activity type, owner type, owner id and header label from
 * the argument Bundle onto MallActivityModel. onCreateContentView then binds that model to the
 * layout, lets a title tap dismiss the dialog and passes the model's values on to an embedded
 * ActivityListFragment. The list sees the caller's arguments only if initArguments has filled the
 * model before onCreateContentView reads it.
 */
package com.dorriza.mall.ui.dialog.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.mall.R
import com.dorriza.mall.databinding.MallDialogSecondActivityBinding

/**
 * 二级页面弹窗
 */
class MallSecondActivityDialog : Hilt_MallSecondActivityDialog() {


    private val bindingDelegate = dialogBinding<MallDialogSecondActivityBinding>(R.layout.mall_dialog_second_activity)

    /**
     * Scoped to this dialog, so initArguments and onCreateContentView work on the same model
     * instance.
     */
    private val activityModelLazy = viewModels<MallActivityModel>()

    private val binding get() = bindingDelegate.value

    private val activityModel get() = activityModelLazy.value


    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)

        animStyle = R.style.mall_secondActivityAnimStyle
        // Taps outside do not close the dialog; the title view's click handler set below dismisses
        // it.
        setCanceledOnTouchOutside(false)

        binding.setModel(activityModel)

        binding.titleView.setClickListener { dismiss() }

        // The embedded list gets the values initArguments stored on the model, with the type fixed
        // to "second".
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
        // The null check keeps a recreated dialog from adding a second list when a restored child
        // fragment already sits in R.id.content.
        childFragmentManager.beginTransaction().add(R.id.content, ActivityListFragment::class.createFragment {
            putString("type", "second")
            putLong("recordId", activityModel.recordId)
            putString("ownerType", activityModel.ownerType)
            // A null ownerId is passed on as 0.
            putLong("ownerId", activityModel.ownerId?:0L)
            putString("activityType", activityModel.activityType)
        }).commit()
        }

    }

    override fun initArguments(arguments: Bundle) {
        super.initArguments(arguments)
        // getLong gives 0 for an absent key, and each getString call here falls back to an empty
        // string, so none of these model fields is set to null.
        activityModel.recordId = arguments.getLong("recordId")
        activityModel.activityType = arguments.getString("activityType", "")
        activityModel.ownerType = arguments.getString("ownerType", "")
        activityModel.ownerId = arguments.getLong("ownerId")
        // The "name" argument becomes the header label that the bound layout reads from the model.
        activityModel.headerLabel.set(arguments.getString("name", ""))

    }

}
