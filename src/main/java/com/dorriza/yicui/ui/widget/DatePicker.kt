/*
 * Year-and-month wheel picker: two WheelViews are fed from lazily built year and month lists, and
 * a hidden day wheel still tracks a day index. All selection state lives in the three index
 * fields, which setSelectDate fills from a date and the wheel listeners update. The wheels are
 * inflated and styled only in onAttachedToWindow, so style setters and setSelectDate take effect
 * on screen only when called before attachment. Each selection change builds a DateModel and
 * passes it to onDateChanged.
 */
package com.dorriza.yicui.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.ktx.TimeProvider
import com.contrarywind.ktx.attachViewLayout
import com.contrarywind.model.DateModel
import com.contrarywind.model.Month
import com.contrarywind.model.Year
import com.contrarywind.view.WheelView
import com.dorriza.base.ktx.formatDate
import com.dorriza.base.ktx.parseDate
import com.dorriza.yicui.R
import java.util.Date

class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var backgroundRes = R.drawable.wheel_time_bg

    var yearIndex = 0
    var monthIndex = 0
    var dayIndex = 0

    private val years by lazy { TimeProvider.createYears(context.getString(R.string.wheel_year_unit)) }
    private val months by lazy { TimeProvider.createMonths(context.resources.getStringArray(R.array.months)) }
    /**
     * A getter, not lazy: the list is rebuilt on every read from the current year and month, so
     * its length follows the selection.
     */
    private val days get() = TimeProvider.createDays(selectYear, selectMonth, context.getString(R.string.wheel_day_unit))

    private val mAdapter by lazy {
        object : WheelAdapter<Month> {
            override fun getItemsCount(): Int {
                return months.size
            }

            override fun getItem(index: Int): Month {
                return months[index]
            }
        }
    }
    private val yAdapter by lazy {
        object : WheelAdapter<Year> {
            override fun getItemsCount(): Int {
                return years.size
            }

            override fun getItem(index: Int): Year {
                return years[index]
            }
        }
    }


    /**
     * Defaults the indices to today; only indices are set here, and the year and month lists are
     * built on first read.
     */
    init {
        setSelectDate(Date())
    }

    private val selectYear get() = years[yearIndex]
    private val selectMonth get() = months[monthIndex]
    private val selectDay get() = days[dayIndex]


    /**
     * Reading selectDay rebuilds the days list for the selected year and month.
     */
    val selectTime get() = Triple(selectYear, selectMonth, selectDay)

    private var typeface: Typeface? = null

    var onDateChanged: ((DateModel) -> Unit)? = null

    /**
     * Called from onAttachedToWindow; each call inflates view_date_picker into this layout and
     * reads the current indices and style fields.
     */
    fun initWheels() {
        LayoutInflater.from(context).inflate(R.layout.view_date_picker, this, true)
        val year = findViewById<WheelView>(R.id.year)
        val month = findViewById<WheelView>(R.id.month)
        val day = findViewById<WheelView>(R.id.day)
        day.visibility = View.GONE
        val dateBackground = findViewById<View>(R.id.background)
        dateBackground.setBackgroundResource(backgroundRes)
        year.attachViewLayout(dateBackground)
        year.selectWheel(yearIndex)
        year.setAdapter(yAdapter)
        year.setOnItemSelectedListener { onYearSelected(it )}

        month.selectWheel(monthIndex)
        month.setAdapter(mAdapter)
        month.setOnItemSelectedListener { onMonthSelected(it) }
        day.setOnItemSelectedListener { onDaySelected(it) }
        day.selectWheel(dayIndex)

    }

    /**
     * Shared wheel setup: removes the divider, moves to index, turns cycling off and applies only
     * the style values that were set.
     */
    private fun WheelView.selectWheel(index: Int) {
        setDividerType(WheelView.DividerType.NULL)
        setCurrentItem(index)
        setCyclic(false)
        textSize?.let { setTextSize(it) }
        foregroundColor?.let { setTextColorCenter(it) }
        typeface?.let { setTypeface(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initWheels()
    }

    private var foregroundColor: Int? = null
    fun setForegroundColor(color: Int) {
        foregroundColor = color
    }

    private var textSize: Float? = null
    fun setTextSize(size: Float) {
        textSize = size
    }

    fun setCyclic(cyclic: Boolean) {
    }

    fun setTypeface(font: Typeface) {
        typeface = font
    }

    /**
     * Maps a date to list indices: the year is offset from 1970 and the month and day become
     * zero-based, so 2024-03-15 gives yearIndex 54, monthIndex 2 and dayIndex 14. Expects
     * formatDate to yield year, month and day as the first three dash-separated parts.
     */
    fun setSelectDate(date: Date) {
        val d = date.formatDate().split("-")
        val year = d[0].toInt()
        val month = d[1].toInt()
        val day = d[2].toInt()

        yearIndex = year - 1970
        monthIndex = month - 1
        dayIndex = day - 1


    }

    fun setSelectDate(date: String) {
        // A string that does not parse as yyyy-MM-dd falls back to the current date.
        val d = date.parseDate("yyyy-MM-dd") ?: Date()
        setSelectDate(d)
    }



    private fun onYearSelected(year: Int) {
        yearIndex = year
        // Keeps the day inside the new list, e.g. day index 30 (the 31st) becomes 29 when the list
        // has 30 days.
        dayIndex = dayIndex.coerceAtMost(days.size - 1)
        notifyDateChanged()
    }

    private fun onMonthSelected(month: Int) {
        monthIndex = month
        dayIndex = dayIndex.coerceAtMost(days.size - 1)
        notifyDateChanged()
    }

    private fun onDaySelected(day: Int) {
        dayIndex = day
        notifyDateChanged()
    }

    /**
     * Rebuilds a yyyy-MM-dd string from the model fields and parses it; if parsing fails, the
     * model carries the current date instead.
     */
    private fun notifyDateChanged() {
        val date = "${selectYear.year}-${selectMonth.month}-${selectDay.day}".parseDate("yyyy-MM-dd")
        onDateChanged?.invoke(DateModel(selectYear, selectMonth, selectDay, date ?: Date()))
    }
}
