/*
 * Contract for one named payment provider, answering a request string with a LiveData of result
 * bundles.
 */
package com.dorriza.base.power.pay

import android.os.Bundle
import androidx.lifecycle.LiveData

interface PayHandler {

    val provider :String
    fun requestPayment(switch: String): LiveData<Bundle>
}
