/*
 * Retrofit endpoints for the splash flow: both are suspend POSTs that take a map body, one
 * returning the open-screen ad config and one the login result.
 */
package com.sw.chatgpt.core.splash

import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.DataResult
import com.sw.chatgpt.bean.LoginBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {
    @POST("config/showNewAd3")
    suspend fun showAd(@Body params: HashMap<String, Any>): DataResult<OpenAdBean>

    @POST("chat/login")
    suspend fun login(@Body params: HashMap<String, Any>): BodyResult<LoginBean>

}
