/*
 * Routes a payment request to the PayHandler stored in Config.payHandlers under the provider key,
 * and passes payInfo on as that handler's only argument.
 */
package com.dorriza.base.power.pay

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.Config
import com.dorriza.base.ktx.log

class PayRequestImpl(context: Context) : PayRequest {

    override fun requestPayment(provider: String,payInfo: String): LiveData<Bundle> =
        Config.payHandlers[provider]?.requestPayment(payInfo) ?: liveData {
            // No handler matched this key, so observers get a single empty Bundle and the log line
            // is the only trace of the miss.
            log(this, "can't find $provider's PayHandler")
            //返回空
            emit(bundleOf())
        }
}
