/*
 * Declares the Retrofit suspend calls used by the subscription screen; each one is a POST whose
 * reply is wrapped in BodyResult. Every call except the random-image one sends the user's token in
 * a token header. The order create and query calls also post a map body built by the caller, and
 * the query returns a LoginBean rather than an OrderBean.
 */
package com.sw.chatgpt.core.subscription

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.OrderBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubscriptionService {

    @POST("chat/getMemberMoneyList")
    suspend fun getMemberMoneyList(@Header("token")token: String): BodyResult<VIPBean>

    @POST("chat/createWxOrder")
    suspend fun createWxOrder(@Header("token")token: String, @Body body: HashMap<String, Any>): BodyResult<OrderBean>

    @POST("chat/queryWxOrder")
    suspend fun queryWxOrder(@Header("token")token: String, @Body body: HashMap<String, Any>): BodyResult<LoginBean>

    @POST("config/randomImg")
    suspend fun getRandomImg(): BodyResult<RandomImgBean>

    @POST("chat/getAppraiseList")
    suspend fun getAppraiseList(@Header("token")token: String): BodyResult<CommentBean>
}
