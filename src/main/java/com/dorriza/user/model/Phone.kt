/*
 * Phone number paired with a country code that defaults to +86.
 */
package com.dorriza.user.model

/**
 * 带区号的手机号
 */
class Phone(val countryCode: String = "+86", val number: String) {

    /**
     * 中间四位隐藏的号码，如 138****0000；不足 7 位时原样返回。
     */
    val securityPhone: String
        get() = if (number.length >= 7) number.replaceRange(3, 7, "****") else number

    /**
     * Prints only the number, so the country code is dropped wherever this is used as text.
     */
    override fun toString(): String = number
}
