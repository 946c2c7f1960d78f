package com.dorriza.base.network.api.callAdapter.flow

import com.dorriza.base.network.api.callAdapter.toFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves `Flow<T>` service methods: each collection runs the call once on the IO dispatcher and
 * emits the body; an unsuccessful response or an IO failure is thrown into the flow.
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        check(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            val response = call.clone().execute()
            if (!response.isSuccessful) {
                throw response.toFailure()
            }
            @Suppress("UNCHECKED_CAST")
            emit(response.body() as T)
        }.flowOn(Dispatchers.IO)
    }
}
