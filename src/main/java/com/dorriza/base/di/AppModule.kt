/*
 * The static provider methods used by the factory classes. The two request interfaces come back as
 * the injected implementation itself, and SingleLogin comes from its create(). @JvmStatic lets the
 * Java factories call them without an instance.
 */
package com.dorriza.base.di

import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import com.dorriza.base.power.pay.PayRequest
import com.dorriza.base.power.pay.PayRequestImpl
import com.dorriza.base.power.singlelogin.SingleLogin

/**
 * 应用级绑定：数据请求与支付请求的实现，以及一键登录。
 */
object AppModule {

    @JvmStatic
    fun getDataRequest(impl: RequestHandlerImpl): RequestHandler = impl

    @JvmStatic
    fun getPayRequest(impl: PayRequestImpl): PayRequest = impl

    @JvmStatic
    fun getSingleLogin(): SingleLogin = SingleLogin.create()
}
