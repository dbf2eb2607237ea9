/*
 * Retrofit declaration of the POST request that returns the assistant list, sending the user's
 * token in a "token" header.
 */
package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import retrofit2.http.Header
import retrofit2.http.POST

interface AssistantService {
    /**
     * 获取问题列表
     */
    @POST("chat/getAssistants")
    suspend fun getAssistants(@Header("token") token: String): BodyResult<AssistantBean>
}
