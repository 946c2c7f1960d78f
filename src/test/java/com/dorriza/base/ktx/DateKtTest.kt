/*
 * Checks the date helpers: calendar-day and calendar-year differences, parsing whose format
 * depends on what the text looks like, and duration and null-date formatting.
 */
package com.dorriza.base.ktx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateKtTest {
    /**
     * Parses in the default time zone, and the !! is there because SimpleDateFormat.parse is
     * declared nullable.
     */
    private fun at(text: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(text)!!

    @Test
    fun dayDifferenceCountsCalendarDays() {
        // Only two minutes apart, yet one midnight lies between them, so the expected result is 1
        // day.
        assertEquals(1, at("2024-03-01 23:59").diffDays(at("2024-03-02 00:01")))
        assertEquals(0, at("2024-03-02 00:01").diffDays(at("2024-03-02 23:59")))
        // From 2 March back to 29 February in the leap year 2024 is expected to give -2.
        assertEquals(-2, at("2024-03-02 08:00").diffDays(at("2024-02-29 20:00")))
        assertEquals(1, at("2023-12-31 23:00").diffYears(at("2024-01-01 01:00")))
    }

    @Test
    fun flexibleParsingPicksTheFormatFromTheText() {
        // All-digit text is expected to be read as epoch milliseconds.
        assertEquals(1700000000000L, parseDateFlexible("1700000000000", null)!!.time)
        assertEquals(at("2024-03-02 10:30"), parseDateFlexible("2024-03-02 10:30:00", null))
        assertNull(parseDateFlexible(null, null))
    }

    @Test
    fun durationsAndMissingDatesFormat() {
        // 3725000 ms is 1 h 2 min 5 s. A second argument of -1 is expected to drop the seconds,
        // and 1 to drop the hours.
        assertEquals("01:02:05", formatDuration(3725000))
        assertEquals("01:02", formatDuration(3725000, -1))
        assertEquals("02:05", formatDuration(3725000, 1))
        assertEquals("——", (null as Date?).formatWithDefaults())
    }
}
