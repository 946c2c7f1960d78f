/*
 * Checks the date-picker data builders. Day lists follow Gregorian leap-year rules, and month and
 * year items carry the given suffix in their display text. A null date formats as two dashes.
 */
package com.contrarywind

import com.contrarywind.ktx.TimeProvider
import com.contrarywind.ktx.formatDate
import com.contrarywind.model.Month
import com.contrarywind.model.Year
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeProviderTest {

    @Test
    fun februaryFollowsTheLeapYear() {
        assertEquals(29, TimeProvider.createDays(Year(2024), Month(2), "日").size)
        assertEquals(28, TimeProvider.createDays(Year(2023), Month(2), "日").size)
        // 1900 is divisible by 100 but not by 400, so it is not a leap year. 2000 is divisible by
        // 400, so it is.
        assertEquals(28, TimeProvider.createDays(Year(1900), Month(2), "日").size)
        assertEquals(29, TimeProvider.createDays(Year(2000), Month(2), "日").size)
        assertEquals("29日", TimeProvider.createDays(Year(2024), Month(2), "日").last().pickerViewText)
    }

    @Test
    fun monthsKnowTheirDayCountAndName() {
        assertEquals(30, TimeProvider.createDays(Year(2023), Month(4), "").size)
        assertEquals(31, Month(12).getDaySize(Year(2023)))
        val names = Array(12) { "${it + 1}月" }
        val months = TimeProvider.createMonths(names)
        assertEquals(12, months.size)
        assertEquals("3月", months[2].pickerViewText)
        assertEquals("1970年", TimeProvider.createYears("年").first().pickerViewText)
        assertEquals("——", formatDate(null))
    }
}
