/*
 * Retrofit declaration of the version check, sent with no token and no body.
 */
package com.sw.chatgpt.core.update

import com.sw.basiclib.http.BodyResult
import retrofit2.http.POST

interface UpdateService {
    @POST("app/getVersionInfo")
    suspend fun getVersionInfo(): BodyResult<VersionBean>
}
