/*
 * Declares the Retrofit chat endpoints as suspend functions: marquee, hot questions, message
 * sending and violation reporting. Each one is a POST that sends the user token in the "token"
 * header and returns a BodyResult around its bean.
 */
package com.sw.chatgpt.core.chat

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.MsgBean
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.chat.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChatService {

    /**
     * 获取聊天界面跑马灯
     */
    @POST("chat/getChatMarquee")
    suspend fun getChatMarquee(@Header("token") token: String): BodyResult<ChatMarqueeBean>

    /**
     * 获取聊天热门提问
     */
    @POST("chat/getHotWords")
    suspend fun getHotWords(@Header("token") token: String): BodyResult<HotWordBean>

    /**
     * 发送信息
     */
    @POST("chat/sendMsg")
    suspend fun sendMsg(@Header("token") token: String, @Body params: HashMap<String, Any>): BodyResult<MsgBean>

    /**
     * 发送违规信息
     */
    @POST("chat/sendViolationInfo")
    suspend fun sendViolationInfo(@Header("token") token: String): BodyResult<ViolationInfoBean>

}
