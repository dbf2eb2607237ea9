/*
 * Submits a customer-service message to the server and reports the outcome through customerResult.
 * Observers receive "success" when the server's resultCode is 1, and an empty string for any other
 * code or for any thrown exception.
 */
package com.sw.chatgpt.core.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.http.CustomerServiceService
import com.sw.chatgpt.http.RetrofitUtils

import kotlinx.coroutines.launch

class CustomerServiceViewModel : BaseViewModel() {

    /**
     * Holds only "success" or an empty string, so rejection and failure look the same to
     * observers.
     */
    val customerResult = MutableLiveData<String>()

    fun customerService(
        type: Int,
        contactType: Int,
        phone: String,
        content: String
    ) {
        viewModelScope.launch {
            try {
                // Body keys must match what the commitInfo endpoint reads; the phone argument is
                // sent under "contact".
                val hashMap = HashMap<String, Any>()
                hashMap["appId"] = ConfigManager.getInstance().AD_ID
                hashMap["contact"] = phone
                hashMap["content"] = content
                hashMap["contactType"] = contactType
                hashMap["type"] = type
                val resultBean =
                    RetrofitUtils.getService(CustomerServiceService::class.java)
                        .getCustomerService(SpUser.getToken(), hashMap)
                if (resultBean.resultCode == 1) {
                    customerResult.value = "success"

                } else {
                    customerResult.value = ""

                }
            } catch (e: Exception) {
                customerResult.value = ""
            }
        }

    }
}
