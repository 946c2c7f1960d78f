package com.dorriza.base.date

import java.util.Calendar
import java.util.Date

object SingleDate {
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    fun getField(date: Date, field: Int): Int {
        return calendarOf(date).get(field)
    }

    /**
     * How many [field] units [b] lies after [a] on the calendar (negative when earlier): YEAR and
     * MONTH compare the calendar years and months; any other field counts calendar days, so
     * 23:59 and 00:01 of the next day are 1 apart.
     */
    fun diff(a: Date, b: Date, field: Int): Int {
        val ca = calendarOf(a)
        val cb = calendarOf(b)
        val years = cb.get(Calendar.YEAR) - ca.get(Calendar.YEAR)
        return when (field) {
            Calendar.YEAR -> years
            Calendar.MONTH -> years * 12 + cb.get(Calendar.MONTH) - ca.get(Calendar.MONTH)
            else -> {
                // Midnight to midnight, counted in the local zone so a DST hour does not shift it
                val start = startOfDay(ca)
                val end = startOfDay(cb)
                val zoneShift = end.timeZone.getOffset(end.timeInMillis) - start.timeZone.getOffset(start.timeInMillis)
                ((end.timeInMillis - start.timeInMillis + zoneShift) / DAY_MILLIS).toInt()
            }
        }
    }

    private fun calendarOf(date: Date): Calendar {
        return Calendar.getInstance().apply { time = date }
    }

    private fun startOfDay(calendar: Calendar): Calendar {
        return (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
