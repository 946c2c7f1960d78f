/*
 * An address payload where building defaults to null, isDefault to 1 and coordinates to 0.0. Every
 * other field must be passed in.
 */
package com.dorriza.user.model.form

class UserAddressForm(
    val building: String?=null,
    val city: String,
    val detail: String,
    val district: String,
    val isDefault:Int=1,
    val lat: Double=0.0,
    val lng: Double=0.0,
    val name: String,
    val phone: String,
    val province: String,
    val remark: String,
    val room: String,
    val tag: String,
    val zipCode: String
)
