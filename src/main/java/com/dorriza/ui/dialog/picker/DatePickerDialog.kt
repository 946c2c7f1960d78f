/*
 * Nothing reads date after the picker is seeded in onCreateContentView, so setDate must come
 * before the content view is built. The callback is read only at confirm time, so it can be set
 * any time before that. With no callback, confirming just closes the dialog.
 */
package com.dorriza.ui.dialog.picker

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.ui.R
import com.dorriza.ui.dialog.BaseBottomDialog
import com.dorriza.ui.ktx.findViewDelegate
import java.util.Calendar
import java.util.Date

/**
 * A bottom dialog for picking a day: it opens on setDate's day and hands the confirmed day (at
 * midnight) to the callback.
 */
open class DatePickerDialog : BaseBottomDialog() {

    private val pickerView: DatePicker? by findViewDelegate(R.id.ui_date_picker)
    private val cancelView: View? by findViewDelegate(R.id.ui_date_cancel)
    private val confirmView: View? by findViewDelegate(R.id.ui_date_confirm)

    private var date = Date()
    private var callback: ((Date) -> Unit)? = null

    init {
        setContentLayout(R.layout.ui_dialog_date_picker)
    }

    fun setDate(date: Date): DatePickerDialog {
        this.date = date
        return this
    }

    fun setCallback(callback: (Date) -> Unit): DatePickerDialog {
        this.callback = callback
        return this
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val calendar = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH counts from 0, as DatePicker does, so the month passes through unchanged.
        pickerView?.updateDate(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        cancelView?.setClickListener { dismiss() }
        confirmView?.setClickListener {
            pickerView?.let { picker ->
                val picked = Calendar.getInstance().apply {
                    // Clearing zeroes the hour, minute, second and millisecond fields, so set()
                    // yields midnight of the picked day instead of that day at the current time of
                    // day.
                    clear()
                    set(picker.year, picker.month, picker.dayOfMonth)
                }
                callback?.invoke(picked.time)
            }
            // The dialog also closes when the picker view was not found and no date was delivered.
            dismiss()
        }
    }
}
