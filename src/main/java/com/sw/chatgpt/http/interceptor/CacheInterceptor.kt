package com.sw.chatgpt.http.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 功能描述： okhttp的拦截器
 */

class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        var response: Response = chain.proceed(request)

        //在这里获得了结果后，调用有Cache的response的cacheControl()方法就会得到CacheControl实例。  然后查看源码，实际上就是查看这里面的字段
        val cacheControl: String = response.cacheControl().toString()

        // For example, a response with "no-cache" to a request carrying "max-age=60" comes back
        // with Cache-Control "max-age=60".
        if (!cacheControl.contains("max-age")) {
            //获取请求头的 CacheControl
            val cacheControlRequest: String = request.cacheControl().toString()

            //重新设置响应头
            response = response.newBuilder()
                .header("Cache-Control", cacheControlRequest)
                .removeHeader("Pragma")
                .build()
            println()
        }

        return response
    }
}
