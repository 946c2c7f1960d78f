/*
 * Bottom dialog for choosing to share either a room or a record: initArguments reads the starting
 * choice from the shareType extra, onCreateContentView checks the matching radio button, and
 * confirming sends the picked value back through dispatchBundle under the key type before closing.
 */
package com.dorriza.yicui.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.ui.dialog.BaseBottomDialog
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.DialogShareTypeBinding

@Route(path = "/project/share-type-dialog")
class ShareTypeDialog : BaseBottomDialog() {

    private val bindingDelegate = dialogBinding<DialogShareTypeBinding>(R.layout.dialog_share_type)

    val binding: DialogShareTypeBinding
        get() = bindingDelegate.value

    /**
     * Any value other than room, such as one passed in through shareType, preselects the record
     * button.
     */
    var type = "room";

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        if (type == "room") {
            binding.roomRadio.isChecked = true
        } else {
            binding.recordRadio.isChecked = true;
        }

        binding.closeImage.setClickListener {
            dismiss();
        }
        binding.confirmText.setClickListener {
            // Decided by the group's checked id, so anything but the room id, including no
            // selection (-1), yields record.
            val type = if (binding.radioGroup.checkedRadioButtonId == R.id.room) {
                "room"
            } else {
                "record"
            }
            dispatchBundle(bundleOf("type" to type))
            dismiss()
        }

    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        type = extra.getString("shareType", type);
    }

}
