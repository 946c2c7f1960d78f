/*
 * Serializable number with "+86" as the default country code; toString leaves the code out.
 */
package com.dorriza.role.model

import java.io.Serializable

/**
 * 带区号的手机号
 */
class Phone(val countryCode: String = "+86", val number: String) : Serializable {

    override fun toString(): String = number
}
