/*
 * Declares the Retrofit endpoints for customer service: submitting a message, listing submitted
 * messages, listing replies and posting a reply. Each is a suspending POST that takes the user's
 * token as a header and a loose key-value body, and wraps its payload in BodyResult.
 */
package com.sw.chatgpt.core.customer.http

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.customer.entity.CustomerMessageBean
import com.sw.chatgpt.core.customer.entity.CustomerReplyBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerServiceService {

    /**
     * CustomerServiceViewModel calls this and checks only the result code.
     */
    @POST("customer/commitInfo")
    suspend fun getCustomerService(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<String>

    @POST("customer/getCommitList")
    suspend fun getCustomerMessage(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<CustomerMessageBean>

    @POST("customer/replyList")
    suspend fun getCustomerReplyInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<CustomerReplyBean>

    @POST("customer/reply")
    suspend fun getCustomerReply(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<String>
}
