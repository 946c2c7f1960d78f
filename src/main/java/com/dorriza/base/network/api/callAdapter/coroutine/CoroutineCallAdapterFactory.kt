/*
 * Adapts every parameterized Call return type by wrapping the call in FailureCall. FailureCall
 * passes successful responses through and turns any non-2xx response into onFailure with the
 * IOException from toFailure. Retrofit's suspend support waits on enqueue, so the coroutine
 * resumes with that exception. Every member except enqueue forwards to the wrapped call, so
 * execute still returns unsuccessful responses unchanged.
 */
package com.dorriza.base.network.api.callAdapter.coroutine

import com.dorriza.base.network.api.callAdapter.toFailure
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves `suspend` service methods (Retrofit asks for a `Call<T>` adapter for them): an
 * unsuccessful response fails the call with its message and HTTP code, in the form
 * Config.resolveError reads, instead of an HttpException.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit fall back to other factories; a raw Call with no type
        // argument is also declined.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        // The body type, e.g. User for Call<User>, which the converter then parses.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = FailureCall(call)
        }
    }

    private class FailureCall<T>(private val delegate: Call<T>) : Call<T> {

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        // this@FailureCall is passed so callbacks see the wrapper, not the inner
                        // call.
                        callback.onResponse(this@FailureCall, response)
                    } else {
                        callback.onFailure(this@FailureCall, response.toFailure())
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@FailureCall, t)
                }
            })
        }

        override fun execute(): Response<T> = delegate.execute()
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        /**
         * The clone is wrapped again, so it keeps the same error mapping.
         */
        override fun clone(): Call<T> = FailureCall(delegate.clone())
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }
}
