package com.sw.chatgpt.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    private var retrofit: Retrofit? = null

    /**
     * One Retrofit (and so one OkHttp client and cache) is shared; it is rebuilt only if
     * HttpConstant.BASE_URL no longer matches it.
     */
    @JvmStatic
    @Synchronized
    fun <T> getService(service: Class<T>): T {
        val current = retrofit?.takeIf { it.baseUrl().toString() == HttpConstant.BASE_URL }
            ?: Retrofit.Builder()
                .baseUrl(HttpConstant.BASE_URL)
                .client(HttpConfig().okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build().also { retrofit = it }
        return current.create(service)
    }
}
