/*
 * Backs the splash screen with two steps: fetching the opening ad and signing the user in. showAd
 * posts the ad to showAdResult, or null when there is none or the request fails. login hands the
 * work to a UserCenterViewModel and gets its result back through isLogin.
 */
package com.sw.chatgpt.core.splash

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.user.UserCenterViewModel
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    // Null means no ad: the splash goes straight to login.
    val showAdResult = MutableLiveData<OpenAdBean?>()

    /**
     * Given to the UserCenterViewModel in login, which posts the login outcome into it.
     */
    val isLogin = MutableLiveData<Boolean>()

    fun showAd(activity: Activity) {
        viewModelScope.launch {
            try {
                val params: HashMap<String, Any> = HashMap()
                params["appId"] = ConfigManager.getInstance().AD_ID
                params["channel"] = ChannelHelper.getChannel(activity)
                val result = RetrofitUtils.getService(SplashService::class.java).showAd(params)
                // Only code 1 counts as success; any other code posts null, just as a thrown error
                // does.
                showAdResult.value = if (result.code == 1) result.data else null
            } catch (e: Exception) {
                showAdResult.value = null
            }
        }
    }

    /**
     * The same login as the user center's, storing the user the same way; its result is told
     * through isLogin.
     */
    fun login(context: Context, userInfo: ThreePlatformUserInfoEntity) {
        // A fresh UserCenterViewModel is made for this one call, and setLogin makes it post into
        // this model's isLogin.
        UserCenterViewModel().apply { setLogin(isLogin) }.login(context, userInfo)
    }
}
