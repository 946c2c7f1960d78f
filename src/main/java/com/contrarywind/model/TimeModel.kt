package com.contrarywind.model

/**
 * An hour and a minute chosen on the time wheels.
 */
data class TimeModel(val hour: Time, val minute: Time)
