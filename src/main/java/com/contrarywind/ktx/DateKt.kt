/*
 * Formats dates with fixed patterns and parses strings back to Date. When no pattern is given,
 * parseDate guesses one from the input. Formatting goes through formatDateWithPattern, which
 * returns a dash placeholder for null. Parsing picks, in order, an ISO-style offset pattern,
 * "yyyy-MM-dd HH:mm:ss", or epoch milliseconds, by inspecting the characters.
 */
package com.contrarywind.ktx

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatDate(date: Date?, locale: Locale = Locale.getDefault()): String {
    return formatDateWithPattern(date, "yyyy-MM-dd", locale)
}

fun formatDateWithPattern(date: Date?, format: String, locale: Locale): String {
    // A null date short-circuits to the placeholder, and a new formatter is built on each call.
    return date?.let { SimpleDateFormat(format, locale).format(it.time) } ?: "——"
}

fun parseDate(s: String?, pattern: String?): Date? {
    if (s == null) {
        return null
    } else if (pattern.isNullOrEmpty()) {
        // A 'T' and a '+' mark an offset timestamp such as ...T03:04:05+0800. A '.' selects the
        // millisecond variant, and parse failures are logged and return null.
        if (s.contains("T") && s.contains("+")) {
            return if (s.contains(".")) {
                try {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(s)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
            } else {
                try {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(s)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
            }
        } else if (s.contains("-") || s.contains(":")) {
            return parseDateWithFormat(s, "yyyy-MM-dd HH:mm:ss")
        } else if (s.contains("[0-9]+".toRegex())) {
            return Date(s.toLong())
        }
        return null
    } else {
        // An explicit pattern is used as given, and its ParseException reaches the caller.
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(s)
    }
}

fun parseDateLenient(s: String?, pattern: String?): Date? {
    return parseDate(s, pattern)
}

fun formatTime(date: Date?, locale: Locale = Locale.getDefault()): String {
    return formatDateWithPattern(date, "HH:mm:ss", locale)
}

@SuppressLint("SimpleDateFormat")
fun parseDateWithFormat(s: String?, format: String): Date? {
    return SimpleDateFormat(format).parse(s)
}
