/*
 * Builds the app's OkHttp client and installs it in OkHttpUtils through initHttp, which should run
 * before requests that need these settings. The client uses 60-second timeouts, a disk cache under
 * SwCache in the external cache directory, the logging interceptor as a network interceptor and
 * CacheInterceptor as an application interceptor.
 */
package com.sw.chatgpt.http

import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.http.interceptor.CacheInterceptor
import com.sw.chatgpt.http.interceptor.TokenInterceptor
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * 功能描述： 配置okhttp
 */

class HttpConfig {
    fun initHttp() {
        OkHttpUtils.initClient(okHttpClient)
    }


    /**
     * A getter, so each read builds a new builder, cache object and set of interceptors.
     */
    val okHttpClient: OkHttpClient
        get() {
            val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .cache(providesCache())
            httpClientBuilder
                .addNetworkInterceptor(TokenInterceptor().interceptor())
                .addInterceptor(CacheInterceptor())

            return httpClientBuilder.build()
        }


    private fun providesCache(): Cache {
        val sdcache = File(MyApplication.getAppContext().externalCacheDir, "SwCache")
        return Cache(sdcache, CACHE_SIZE.toLong()) //缓存文件100MB
    }


    companion object {
        //===========================缓存===========================
        //定义一个缓存文件目录 定义缓存文件大小
        const val OPEN_WELFARE_CACHE: Boolean = true

        //缓存大小100M
        const val CACHE_SIZE: Int = 100 * 1024 * 1024
    }
}
