/*
 * Builds the value lists that fill date and time picker wheels, returning a fresh mutable list
 * from each call. Days follow the month length and leap year, minutes run 0–59 and hours 0–23.
 * There are twelve months sharing one name array, and years run 1970–3000 inclusive.
 */
package com.contrarywind.ktx

import com.contrarywind.model.Day
import com.contrarywind.model.Month
import com.contrarywind.model.Time
import com.contrarywind.model.Year

object TimeProvider {
    fun createDays(year: Year, month: Month, unit: String): MutableList<Day> {
        return mutableListOf<Day>().apply {
            // February gets 29 entries only for a leap year, and month numbers outside 1–12 also
            // take that branch.
            month.getDays(year.isLeapYear()).forEach {
                add(Day(it, unit))
            }
        }
    }

    fun createMinutes(): MutableList<Time> {
        return mutableListOf<Time>().apply {
            (0..59).forEach {
                add(Time(it))
            }
        }
    }

    fun createHours(): MutableList<Time> {
        return mutableListOf<Time>().apply {
            (0..23).forEach {
                add(Time(it))
            }
        }
    }

    fun createMonths(monthNames: Array<String>): MutableList<Month> {
        return mutableListOf<Month>().apply {
            (1..12).forEach {
                add(Month(it).apply {
                    // All months share this array, which needs at least 12 entries because labels
                    // index it by month - 1.
                    this.monthNames = monthNames
                })
            }
        }
    }

    fun createYears(unit: String): MutableList<Year> {
        return mutableListOf<Year>().apply {
            (1970..3000).forEach {
                add(Year(it, unit))
            }
        }
    }
}
