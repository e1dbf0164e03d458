package com.alnerel.myaccount.webservice

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Ends every call of a service whose answer is HTTP 426 (upgrade required) with
 * [DeprecatedApiException], the failure that the screens and loadOptionalAsync pass on to the
 * force-upgrade content. The services' Retrofit builders add it before their other adapters.
 */
object UpgradeRequiredCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> by next {
            override fun adapt(call: Call<Any>): Any = next.adapt(UpgradeRequiredCall(call))
        }
    }

    private class UpgradeRequiredCall<T>(private val call: Call<T>) : Call<T> by call {

        override fun execute(): Response<T> = call.execute().also { if (it.code() == 426) throw DeprecatedApiException() }

        override fun enqueue(callback: Callback<T>) = call.enqueue(object : Callback<T> by callback {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                if (response.code() == 426) callback.onFailure(call, DeprecatedApiException()) else callback.onResponse(call, response)
        })

        override fun clone(): Call<T> = UpgradeRequiredCall(call.clone())
    }
}
