/*
 * Holds two Int LiveData results, one for the cancellation status lookup and one for the
 * cancellation request itself. A launchNoResultBody call fills each one. In both calls the first
 * callback posts 1 and the second posts 0, and the activity reads only whether the value equals 1.
 */
package com.sw.chatgpt.core.withdraw

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.http.HttpUtil

class WithdrawViewModel : BaseViewModel() {

    private val getLogoutAccount = MutableLiveData<Int>()
    private val getLogoutAccountTo = MutableLiveData<Int>()

    /**
     * 获取申请注销信息
     */
    fun getGetLogoutAccount(): MutableLiveData<Int> {
        return getLogoutAccount
    }

    fun getLogoutAccountInfo() {
        launchNoResultBody({ HttpUtil.api.getLogoutAccountInfo() }, {
            getGetLogoutAccount().value = 1
        }, {
            getGetLogoutAccount().value = 0
        }, {}, false)
    }

    /**
     * 获取申请注销账户
     */
    fun getGetLogoutAccountTo(): MutableLiveData<Int> {
        return getLogoutAccountTo
    }

    fun getLogoutAccountTo() {
        launchNoResultBody({ HttpUtil.api.logoutAccount() }, {
            getGetLogoutAccountTo().value = 1
        }, {
            getGetLogoutAccountTo().value = 0
        }, {}, false)
    }

}
