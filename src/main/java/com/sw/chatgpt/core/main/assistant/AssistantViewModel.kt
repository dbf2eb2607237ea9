/*
 * Runs the assistant-list request and publishes its outcome through getAssistantsResult, which the
 * fragment observes to fill its list.
 */
package com.sw.chatgpt.core.main.assistant

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.http.RetrofitUtils

class AssistantViewModel : BaseViewModel() {

    // 获取问题列表
    val getAssistantsResult = MutableLiveData<AssistantBean>()

    /**
     * 获取问题列表
     */
    fun getAssistants() {
        // The first lambda calls the service with the saved token. On success the body is posted,
        // and on failure null is posted, so observers must handle null.
        launchOnlyResultBody(
            { RetrofitUtils.getService(AssistantService::class.java).getAssistants(SpUser.getToken()) },
            { getAssistantsResult.value = it },
            { getAssistantsResult.value = null },
            {},
            false
        )
    }

}
