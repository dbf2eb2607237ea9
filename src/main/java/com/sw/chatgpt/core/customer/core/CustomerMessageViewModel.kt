/*
 * Fetches one page of the user's customer-service messages and publishes it through customerResult
 * for CustomerMessageActivity to observe.
 */
package com.sw.chatgpt.core.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.customer.entity.CustomerMessageBean.CustomerMessage
import com.sw.chatgpt.core.customer.http.CustomerServiceService
import com.sw.chatgpt.http.RetrofitUtils

import kotlinx.coroutines.launch

class CustomerMessageViewModel : BaseViewModel() {

    val customerResult = MutableLiveData<List<CustomerMessage>?>()

    fun customerService(page: Int) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared, and
        // LiveData is set on the main dispatcher.
        viewModelScope.launch {
            try {
                val args = HashMap<String, Any>()
                args["page"] = page
                // Pages are 1-based, with a fixed size of PAGE_SIZE.
                args["pageSize"] = Config.PAGE_SIZE
                val baseResponse = RetrofitUtils.getService(CustomerServiceService::class.java)
                    .getCustomerMessage(SpUser.getToken(), args)
                // Only a resultCode of 1 with a body counts as success. Any other code, a missing
                // body or a thrown exception posts null, so observers cannot tell a failure from
                // an empty page.
                if (baseResponse.resultCode == 1 && baseResponse.resultBody != null) {
                    customerResult.value = baseResponse.resultBody.list
                } else {
                    customerResult.value = null
                }
            } catch (e: Exception) {
                customerResult.value = null
            }
        }
    }

}
