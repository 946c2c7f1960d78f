/*
 * Shows a bottom dialog for choosing one of three stream definitions and for tuning brightness and
 * contrast. Checking a definition disables the options and opens a confirmation. A confirmed
 * submit stores the index and calls onDefinitionChanged, and a dismiss puts the check back on the
 * stored index. The seek bars update brightness or contrast and report each value at once. The
 * stored values are read only in onCreateContentView, so set them before the view is built.
 */
package com.dorriza.live.ui.room.dialog.definition

import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogDefinitionBinding
import com.dorriza.ui.dialog.BaseBottomDialog

class DefinitionDialog: BaseBottomDialog() {

    val binding by dialogBinding<LiveDialogDefinitionBinding>(R.layout.live_dialog_definition)

    /**
     * Set only through the chainable setters below and read when each event happens, so a null
     * callback just leaves that event unreported.
     */
    var onDefinitionChanged: ((Int)->Unit)? = null
        private set
    var onBrightnessChanged: ((Float)->Unit)? = null
        private set
    var onContrastChanged: ((Float)->Unit)? = null
        private set
    /**
     * Index 0 is 720p, 1 is 540p and 2 is 480p, and it changes only after a confirmed submit.
     */
    var selectedDefinition: Int = 1
    /**
     * Brightness holds the raw seek bar progress, while contrast holds the progress divided by
     * 100.
     */
    var brightness = 0f
    var contrast = 0f
    var checkedChangeListener: RadioGroup.OnCheckedChangeListener? = null
        private set

    /** 将清晰度索引转换为对应的 RadioButton ID */
    private fun indexToRadioId(index: Int): Int = when (index) {
        // Out-of-range indexes map to 720p here but to 480p in defaultRadioId, so index 5 shows
        // 480p at first and 720p when reverting.
        1 -> R.id.live__540p
        2 -> R.id.live__480p
        else -> R.id.live__720p
    }

    /** 将 RadioGroup 的选中项 ID 转换为清晰度索引 */
    private fun radioIdToIndex(checkedId: Int): Int = when (checkedId) {
        R.id.live__540p -> 1
        R.id.live__480p -> 2
        else -> 0
    }

    /** 将清晰度索引转换为默认选中的 RadioButton ID */
    private fun defaultRadioId(definition: Int): Int = when (definition) {
        0 -> R.id.live__720p
        1 -> R.id.live__540p
        else -> R.id.live__480p
    }

    /** 将清晰度索引转换为对应的标签字符串资源 */
    private fun indexToLabelRes(index: Int): Int = when (index) {
        0 -> R.string.live__720p
        1 -> R.string.live__540p
        else -> R.string.live__480p
    }

    /** 重新启用所有清晰度选项 */
    private fun resetControls() {
        binding.setControlsEnabled(true)
    }

    override fun onCreateContentView(parent: ViewGroup, arg: Bundle?) {
        super.onCreateContentView(parent, arg)

        binding.cancel.setClickListener {
            dismiss()
        }

        // The option is checked before the listener is attached below, so the initial selection
        // opens no confirmation.
        binding.definitionGroup.check(defaultRadioId(selectedDefinition))

        // One confirmation instance is built per content view and reused for every change, with
        // its text and callbacks reassigned each time.
        val confirmDialog = ConfirmationDialog::class.createFragment(null).apply {
            title = this@DefinitionDialog.getString(R.string.live_tips_title)
            updateCanceledOnTouchOutside(false)
        }

        checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            binding.setControlsEnabled(false)

            val def = radioIdToIndex(group.checkedRadioButtonId)
            confirmDialog.remarkText = getString(R.string.live_checkout_frame).format(getString(indexToLabelRes(def)))

            // Because selectedDefinition is set here, a dismiss callback that runs later re-checks
            // the new choice rather than the old one.
            confirmDialog.submitGuard = {
                resetControls()
                selectedDefinition = def
                onDefinitionChanged?.invoke(def)
                true
            }

            confirmDialog.setDismissCallback {
                resetControls()
                // The listener is detached around the programmatic check, otherwise reverting the
                // selection would fire it and open the confirmation again.
                binding.definitionGroup.setOnCheckedChangeListener(null)
                group.check(indexToRadioId(selectedDefinition))
                binding.definitionGroup.setOnCheckedChangeListener(checkedChangeListener)
            }

            confirmDialog.showDialog(childFragmentManager)
        }
        binding.definitionGroup.setOnCheckedChangeListener(checkedChangeListener)

        // The listeners are attached after these values are set, so restoring them reports
        // nothing, and a contrast of 0.75 shows as 75.
        binding.brightnessSeekBar.progress = brightness.toInt()
        binding.contrastSeekBar.progress = (contrast * 100).toInt()

        binding.brightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            private fun updateProgress(progress: Int){
                brightness = progress.toFloat()
                onBrightnessChanged?.invoke(brightness)

            }
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Reports the final progress again, so a callback may receive the same value twice.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateProgress(seekBar.progress)
            }
        })
        binding.contrastSeekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            private fun updateProgress(progress: Int){
                // For example, progress 40 gives a contrast of 0.4.
                contrast= progress * 1f / 100
                onContrastChanged?.invoke(contrast)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateProgress(seekBar.progress)
            }
        })
    }

    fun setOnBrightnessChanged(body: (Float) -> Unit): DefinitionDialog{
        onBrightnessChanged = body
        return this
    }

    fun setOnContrastChanged(body: (Float) -> Unit): DefinitionDialog{
        onContrastChanged = body
        return this
    }

    fun setOnDefinitionChanged(body: (Int) -> Unit): DefinitionDialog {
        onDefinitionChanged = body
        return this
    }

    fun setSelectedDefinition(def: Int): DefinitionDialog {
        selectedDefinition = def
        return this
    }

    /**
     * Keeps all three options disabled while a confirmation is pending, so a second change cannot
     * start.
     */
    private fun LiveDialogDefinitionBinding.setControlsEnabled(enabled: Boolean) {
        live480p.isEnabled = enabled
        live540p.isEnabled = enabled
        live720p.isEnabled = enabled
    }
}
