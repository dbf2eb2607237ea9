/*
 * Gives callers a Retrofit proxy for two POST account endpoints, both suspending and returning
 * BodyResult; every read of api calls RetrofitUtils.getService, which creates a new proxy each
 * time.
 */
package com.sw.chatgpt.http

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import retrofit2.http.Header
import retrofit2.http.POST

object HttpUtil {
    @JvmStatic
    val api: Api
        get() = RetrofitUtils.getService(Api::class.java)

    /**
     * Account endpoints. The token header defaults to the stored user's token.
     */
    interface Api {
        @POST("app/getLogoutAccount")
        suspend fun getLogoutAccountInfo(@Header("token") token: String = SpUser.getToken()): BodyResult<Any>

        @POST("app/logoutAccount")
        suspend fun logoutAccount(@Header("token") token: String = SpUser.getToken()): BodyResult<Any>
    }
}
