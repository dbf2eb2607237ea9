/*
 * Retrofit endpoint that posts a login body map to chat/login and returns a LoginBean wrapped in
 * BodyResult.
 */
package com.sw.chatgpt.core.user

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.LoginBean
import retrofit2.http.Body
import retrofit2.http.POST

interface  UserCenterService{
    @POST("chat/login")
    suspend fun login(@Body body:HashMap<String,Any>) : BodyResult<LoginBean>
}
