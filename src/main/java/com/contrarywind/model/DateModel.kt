/*
 * Bundles the picked year, month and day with a Date. toString prints the numbers without zero
 * padding, so month 3 prints as 3.
 */
package com.contrarywind.model

import java.util.Date

data class DateModel(
    val year: Year,
    val month: Month,
    val day: Day,
    val date: Date
) {
    override fun toString(): String {
        return "${year.year}-${month.month}-${day.day}"
    }
}
