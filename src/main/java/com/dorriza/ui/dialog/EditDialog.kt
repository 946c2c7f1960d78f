/*
 * Each setter stores its value in a field, and most then call applySettings, which copies the
 * fields onto whichever views exist. Before the view is created, the delegated views are null, so
 * those calls only record values. onCreateContentView writes the stored content and settings, then
 * wires the cancel and submit taps.
 */
package com.dorriza.ui.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.ui.R
import com.dorriza.ui.ktx.findViewDelegate

/**
 * A dialog asking for one text: the submit guard gets the text and closes the dialog by returning
 * true. Settings may be made before or after it shows.
 */
open class EditDialog : BaseBottomDialog() {

    private val titleView: TextView? by findViewDelegate(R.id.ui_edit_title)
    private val inputView: EditText? by findViewDelegate(R.id.ui_edit_input)
    private val cancelView: TextView? by findViewDelegate(R.id.ui_edit_cancel)
    private val submitView: TextView? by findViewDelegate(R.id.ui_edit_submit)

    private var title: CharSequence? = null
    private var hint: CharSequence? = null
    private var content: CharSequence? = null
    private var submitText: CharSequence? = null
    private var maxLength = 0
    private var lines = 0
    private var maxLines = 0
    private var submitGuard: ((String) -> Boolean)? = null

    init {
        setContentLayout(R.layout.ui_dialog_edit)
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
        applySettings()
    }

    fun setHint(hint: CharSequence?) {
        this.hint = hint
        applySettings()
    }

    fun setContent(content: CharSequence?) {
        this.content = content
        // A null content is written too, which empties the input once it exists.
        inputView?.setText(content)
    }

    fun setSubmitText(text: CharSequence?) {
        submitText = text
        applySettings()
    }

    /**
     * The longest text accepted; 0 means no limit.
     */
    fun setMaxLength(length: Int) {
        maxLength = length
        applySettings()
    }

    fun setLines(lines: Int) {
        this.lines = lines
        applySettings()
    }

    fun setMaxLines(lines: Int) {
        maxLines = lines
        applySettings()
    }

    fun setSubmitGuard(guard: (String) -> Boolean) {
        // The guard is read only when submit is tapped, so it may be set at any time before then.
        submitGuard = guard
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        inputView?.setText(content)
        applySettings()
        cancelView?.setClickListener { dismiss() }
        submitView?.setClickListener {
            val text = inputView?.text?.toString() ?: ""
            // With no guard the call gives null, which is not false, so the dialog closes. A guard
            // returning false keeps it open.
            if (submitGuard?.invoke(text) != false) {
                dismiss()
            }
        }
    }

    private fun applySettings() {
        // Null values are skipped, so setting one back to null leaves the text already on the
        // view.
        title?.let { titleView?.text = it }
        hint?.let { inputView?.hint = it }
        submitText?.let { submitView?.text = it }
        // The filter array is replaced each time, so a length of 0 or less removes an earlier
        // limit.
        inputView?.let { input ->
            input.filters = if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else arrayOf()
            // Values of 0 or less are skipped rather than applied, so lines and maxLines are not
            // reset on a view that already has them.
            if (lines > 0) input.setLines(lines)
            if (maxLines > 0) input.maxLines = maxLines
        }
    }
}
