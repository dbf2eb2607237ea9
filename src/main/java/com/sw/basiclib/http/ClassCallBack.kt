package com.sw.basiclib.http

import com.google.gson.Gson
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Response
import java.lang.reflect.ParameterizedType

/** Callback that reads the JSON answer as the type argument the subclass gives. */
abstract class ClassCallBack<T> : Callback<T>() {

    override fun parseNetworkResponse(response: Response, id: Int): T {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return Gson().fromJson(response.body()!!.string(), type)
    }
}
