/*
 * Shows a bottom-sheet date picker and seeds it from either preset text or a preset Date when the
 * content view is built. On confirm it reports the picked year, month and day to
 * dateSelectListener, then parses them into a Date for dateCallback. Set the presets and callbacks
 * before the dialog creates its view, because they are read only then.
 */
package com.dorriza.yicui.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.contrarywind.model.Day
import com.contrarywind.model.Month
import com.contrarywind.model.Year
import com.dorriza.base.delegate.DialogDataBindingDelegate
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.parseDateTime
import com.dorriza.ui.dialog.BaseBottomDialog
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.DialogDatePickerBinding
import java.util.Date

class DatePickerDialog(): BaseBottomDialog(){


    fun getBinding():DialogDatePickerBinding{
        return bindingDelegate.value
    }

    private val bindingDelegate: DialogDataBindingDelegate<DialogDatePickerBinding> =
        dialogBinding(R.layout.dialog_date_picker)

    var dateSelectListener:((Year, Month, Day)->Unit)? = null
    var dateCallback:((Date)->Unit)? = null

    var selectedDate: Date = Date()
    var selectedDateText:String = ""

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        getBinding().cancelText.setClickListener {
            dismiss()
        }
        // A non-empty selectedDateText takes priority over selectedDate; with neither set, the
        // picker starts at the Date captured when the dialog was constructed.
        if (selectedDateText.isEmpty()){
            getBinding().datePicker.setSelectDate(selectedDate)
        }else{
            getBinding().datePicker.setSelectDate(selectedDateText)
        }


        getBinding().confirmText.setClickListener {
            val selectTime = getBinding().datePicker.selectTime
            dateSelectListener?.invoke(selectTime.first,selectTime.second,selectTime.third)
            "${selectTime.first.year}-${selectTime.second.month}-${selectTime.third.day}".parseDateTime("yyyy-MM-dd")?.let {
                dateCallback?.invoke(it)
            }
            dismiss()

        }
    }

    fun setDateCallback(body:(Date)->Unit):DatePickerDialog{
        dateCallback = body
        return this
    }
    /**
     * A null date leaves the previous selection untouched; returns this for chaining.
     */
    fun setSelectedDate(date:Date?):DatePickerDialog{
        date?.let {
            selectedDate = it
        }
        return this
    }

}
