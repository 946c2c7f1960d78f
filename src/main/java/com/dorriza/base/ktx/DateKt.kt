/*
 * Formats, parses and compares Date values. All formatting goes through formatWithDefaults, which
 * builds a new SimpleDateFormat on each call and returns "——" for a null date or null millis.
 * Parsing goes through parseDateFlexible, which guesses a pattern from the text when none is
 * given. relativeTime combines diffDays with elapsedMillis to choose a just-now, minutes, hours,
 * yesterday, day-before or fully formatted label.
 */
package com.dorriza.base.ktx

import android.content.res.Resources
import com.dorriza.base.R
import com.dorriza.base.date.SingleDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 格式化时间
 */
fun Date?.formatDate(locale: Locale = Locale.getDefault()): String {
    return this.formatWithDefaults("yyyy-MM-dd", locale = locale)
}

/**
 * 与[b]距离几天
 */
fun Date.diffDays(b: Date): Int {
    return this.diffCalendarField(b, Calendar.DATE)
}

/**
 * 与[b]距离几年
 */
fun Date.diffYears(b: Date): Int {
    return this.diffCalendarField(b, Calendar.YEAR)
}

fun SimpleDateFormat.withTimeZone(timeZone: TimeZone): SimpleDateFormat {
    this.timeZone = timeZone
    return this
}

/**
 * The trailing Z is a quoted literal, so the zone is set to GMT to make the output match it.
 */
fun Date.formatIsoGmt(): String {
    return formatWithDefaults("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", zone = TimeZone.getTimeZone("GMT"))
}

fun Date?.formatWithDefaults(
    format: String = "yyyy-MM-dd HH:mm:ss",
    locale: Locale = Locale.getDefault(),
    zone: TimeZone = TimeZone.getDefault()
): String {
    return this?.let {
        SimpleDateFormat(format, locale)
            .withTimeZone(zone)
            .format(it.time)
    } ?: "——"
}

fun formatMillisWithDefaults(
    format: String = "yyyy-MM-dd HH:mm:ss",
    millis: Long?,
    locale: Locale = Locale.getDefault()
): String {
    return millis?.let {
        Date(it).formatWithDefaults(format, locale = locale)
    } ?: "——"
}

fun Date.diffCalendarField(b: Date, f: Int): Int {
    return SingleDate.diff(this, b, f)
}

/**
 * Returns this.time minus b.time, so now.elapsedMillis(past) is positive.
 */
fun Date.elapsedMillis(b: Date): Long {
    return b.diffMillis(this)
}

/**
 * 展示相对时间
 */
fun relativeTime(res: Resources, ts_l: Long, format: String): String {
    var ts_l = ts_l
    // A value of up to ten digits is taken as seconds and scaled to millis; longer values are
    // already used as millis.
    if (ts_l.toString().length <= 10) {
        ts_l *= 1000
    }
    val y_date = Date(ts_l)
    var ret = ""
    val now = Date()


    val days = y_date.diffDays(now)
    when (days) {
        0 -> {
            val mss = now.elapsedMillis(y_date)
            when {
                // 60000 ms is one minute and 3600000 ms is one hour; for example, 7200000 ms falls
                // to the hour branch and shows 2.
                mss <= 60000L -> ret = res.getString(R.string.just_now)
                mss <= 3600000L -> {
                    // Minutes are the whole minutes in the elapsed millis, so 300000 ms gives
                    // "5".
                    val ss_min = (mss / 60000L).toString()
                    //不足1小时的都显示分钟为单位的相对时间
                    ret = String.format("%s" + res.getString(R.string.m), ss_min)
                }
                else -> {
                    //不足1天都显示小时为单位的相对时间
                    ret = String.format("%s" + res.getString(R.string.h), (mss / (1000L * 60L * 60L)))
                }
            }
        }
        1 -> ret = res.getString(R.string.yesterday)
        2 -> ret = res.getString(R.string.before_yesterday)
        else -> ret = y_date.formatWithDefaults(format)
    }
    return ret
}

val Date.year: Int
    get() {
        return this.let {
            SingleDate.getField(it, Calendar.YEAR)
        }
    }

val Date.month: Int
    get() {
        return this.let {
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
            SingleDate.getField(it, Calendar.MONTH) + 1
        }
    }

fun parseDateFlexible(value: String?, pattern: String?): Date? {
    var result: Date? = null
    if (value == null) {
        return null;
    }
    if (pattern.isNullOrEmpty()) {
        // Text with a T and a plus-signed offset is parsed in ISO style, and the presence of a dot
        // picks the pattern with fractional seconds. A ParseException is printed and leaves the
        // result null.
        if (value.contains("T") && value.contains("+")) {
            if (value.contains(".")) {
                try {
                    result = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(value)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else {


                try {
                    result = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(value)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
        } else if (value.contains("-") || value.contains(":")) {
            // This re-enters parseDateFlexible with a fixed pattern, so it takes the
            // explicit-pattern branch, where parse errors are not caught.
            result = value.parseDateTime("yyyy-MM-dd HH:mm:ss")
        } else if (value.matches("[0-9]+".toRegex())) {
            // Text made only of digits is read as epoch millis, with no seconds scaling.
            result = Date(value.toLong())
        }
    } else {

        result = SimpleDateFormat(pattern, Locale.getDefault()).parse(value)
    }
    return result
}

fun String?.parseDate(pattern: String?): Date? {
    return parseDateFlexible(this, pattern)
}

fun String?.parseDateTime(pattern: String?): Date? {
    return parseDate(pattern)
}

/**
 * 时间格式化 00:00:00
 */
fun parseTimeToday(time: String = "00:00:00"): Date {

    // Joins today's date with the given time; if parsing yields null, the current moment is
    // returned.
    var date = "${Date().formatWithDefaults("yyyy-MM-dd")} ${time}".parseDate("yyyy-MM-dd HH:mm:ss")

    return date ?: Date()
}

/**
 * 格式化时间
 */
fun Date.formatWeekday(locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat("EEE", locale).format(this)
}

/**
 * 与[b]距离几毫秒
 */
fun Date.diffMillis(b: Date): Long {
    return b.time - this.time
}

/**
 * 毫秒转化成00:00:00形式
 * mode -1:00:00 0 00:00:00 1:00
 */
fun formatDuration(ms: Int, mode: Int = 0): String {
    // For example, 3725000 ms gives s 3725, se 5, mi 2 and ho 1, so mode 0 returns 01:02:05, mode
    // -1 returns 01:02 and mode 1 returns 02:05. Hours are not wrapped, and any other mode acts
    // like 0.
    var s = ms / 1000
    var se = s % 60
    var mi = ((s - se) / 60) % 60
    var ho = s / 3600

    var sss = "${se}"
    var mmm = "${mi}"
    var hhh = "${ho}"
    if (se < 10) {
        sss = "0${se}"
    }
    if (mi < 10) {
        mmm = "0${mi}"
    }
    if (ho < 10) {
        hhh = "0${ho}"
    }
    return when (mode) {
        -1 -> {
            "${hhh}:${mmm}"
        }
        1 -> {
            "${mmm}:${sss}"
        }
        else -> {
            "${hhh}:${mmm}:${sss}"
        }
    }

}
