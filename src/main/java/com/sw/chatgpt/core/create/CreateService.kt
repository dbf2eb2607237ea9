/*
 * Retrofit suspend declarations for the creation requests: the general creation list, the user's
 * saved creations, deleting creations by a body map, and generating a new creation from a body
 * map. Each response comes wrapped in BodyResult.
 */
package com.sw.chatgpt.core.create

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * AI writing endpoints. Every call sends the user token as a "token" header; bodies are encrypted
 * maps.
 */
interface CreateService {

    @POST("chat/getAICreateLists")
    suspend fun getAICreateLists(@Header("token") token: String): BodyResult<CreateBean>

    @POST("chat/getUserAICreateLists")
    suspend fun getUserAICreateLists(@Header("token") token: String): BodyResult<CreateRecordBean>

    /**
     * Only the success of the reply is used, so the body type is left as Any.
     */
    @POST("chat/deleteAICreate")
    suspend fun deleteAICreate(@Header("token") token: String, @Body body: HashMap<String, Any>): BodyResult<Any>

    @POST("chat/aiCreate")
    suspend fun getAiCreate(@Header("token") token: String, @Body body: HashMap<String, Any>): BodyResult<CreateRecordBean>
}
