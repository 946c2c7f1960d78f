package com.dorriza.app.ui.web.pay

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData

/**
 * 网页支付：把支付链接交给对应的支付方式，并跟踪支付状态。
 * payStatus: 0 未支付, 1 发起中, 2 等待从支付应用返回, 3 已支付, 4 未完成。
 * No payment app reports back here, so a payment that was handed off ends as 4 once the page is
 * shown again.
 */
class PayControl {
    var referer: String? = null
    val payStatus = MutableLiveData(STATUS_NONE)
    private val strategies = mutableListOf<PayStrategy>()

    fun addStrategy(strategy: PayStrategy) {
        strategies += strategy
    }

    fun isPayUrl(url: String): Boolean = strategies.any { it.isPayUrl(url) }

    fun loadPayUrl(webView: WebView, url: String) {
        val strategy = strategies.firstOrNull { it.isPayUrl(url) } ?: return
        payStatus.value = STATUS_STARTED
        payStatus.value = if (strategy.pay(webView, url, referer)) STATUS_WAITING else STATUS_UNPAID
    }

    fun onPause() {}

    fun onResume() {
        if (payStatus.value == STATUS_WAITING) {
            payStatus.value = STATUS_UNPAID
        }
    }

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_STARTED = 1
        const val STATUS_WAITING = 2
        const val STATUS_PAID = 3
        const val STATUS_UNPAID = 4
    }
}
