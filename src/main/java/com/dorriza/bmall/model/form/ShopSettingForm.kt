/*
 * Immutable form with a shop's name, logo, location and return address id.
 */
package com.dorriza.bmall.model.form

data class ShopSettingForm(
    val city: String,
    val district: String,
    val logo: String,
    val name: String,
    val province: String,
    val returnAddressId: Long
)
