/*
 * One call per payment; the outcome arrives later on the returned LiveData.
 */
package com.dorriza.base.power.pay

import android.os.Bundle
import androidx.lifecycle.LiveData

/**
 * 按支付渠道拉起支付，结果以 Bundle 返回
 */
interface PayRequest {
    fun requestPayment(provider: String, payInfo: String): LiveData<Bundle>
}
