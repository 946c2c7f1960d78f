/*
 * Holds a chosen province, city and area, and toString joins them with single spaces.
 */
package com.contrarywind.model

data class AddressModel(
    val province: String,
    val city: String,
    val area: String
) {
    override fun toString(): String {
        return "$province $city $area"
    }
}
