/*
 * Sends a customer-service message and loads the reply list for a record id. Each method launches
 * a coroutine in viewModelScope, builds a parameter map, and calls a Retrofit service with the
 * stored user token. The outcome goes to LiveData: sendMsg posts to customerResult and
 * getCustomerReply posts to customerReplyResult.
 */
package com.sw.chatgpt.core.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.customer.entity.CustomerReplyBean
import com.sw.chatgpt.core.customer.http.CustomerServiceService
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch

class CustomerReplyViewModel : BaseViewModel() {
    /**
     * Holds "success" after a send with result code 1, and an empty string on any other code or
     * exception, so observers compare against the literal "success".
     */
    val customerResult = MutableLiveData<String>()
    /**
     * Receives the list as returned by the service, or null when the request fails or the body is
     * missing.
     */
    val customerReplyResult = MutableLiveData<MutableList<CustomerReplyBean.CustomerReply>>()
    fun sendMsg(recordId: Int, sendMsg: String) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["recordId"] = recordId
                map["content"] = sendMsg
                val service =
                    RetrofitUtils.getService(CustomerServiceService::class.java)
                val sendCustomer = service.getCustomerReply(SpUser.getToken(), map)
                try {
                    // A resultCode of 1 is the only value treated as success; every other code is
                    // reported the same way as a thrown exception.
                    if (sendCustomer.resultCode == 1) {
                        customerResult.value = "success"
                    } else {
                        customerResult.value = ""
                    }
                } catch (e: Exception) {
                    customerResult.value = ""
                }
            } catch (e: Exception) {
                customerResult.value = ""
            }
        }
    }

    fun getCustomerReply(recordId: Int) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["recordId"] = recordId
                val service =
                    RetrofitUtils.getService(CustomerServiceService::class.java)
                val customerReplyInfo = service.getCustomerReplyInfo(SpUser.getToken(), map)
                try {
                    if (customerReplyInfo.resultCode == 1) {
                        // A result code of 1 with no body still posts null, the same value that a
                        // failed request posts.
                        if (customerReplyInfo.resultBody != null) {
                            customerReplyResult.value = customerReplyInfo.resultBody.list
                        } else {
                            customerReplyResult.value = null
                        }
                    } else {
                        customerReplyResult.value = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    customerReplyResult.value = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                customerReplyResult.value = null
            }
        }
    }
}
