package com.sw.chatgpt.core.splash

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    // Null means no ad: the splash goes straight to login.
    val showAdResult = MutableLiveData<OpenAdBean?>()

    val isLogin = MutableLiveData<Boolean>()

    fun showAd(activity: Activity) {
        viewModelScope.launch {
            try {
                val params: HashMap<String, Any> = HashMap()
                params["appId"] = ConfigManager.getInstance().AD_ID
                params["channel"] = ChannelHelper.getChannel(activity)
                val result = RetrofitUtils.getService(SplashService::class.java).showAd(params)
                showAdResult.value = if (result.code == 1) result.data else null
            } catch (e: Exception) {
                showAdResult.value = null
            }
        }
    }

    /**
     * Same encrypted request and the same stored user as UserCenterViewModel.login.
     */
    fun login(context: Context, userInfo: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody(
            {
                val requestBody: HashMap<String, Any> = HashMap()
                requestBody["appId"] = ConfigManager.getInstance().AD_ID
                requestBody["wxId"] = userInfo.id
                requestBody["name"] = userInfo.name
                requestBody["imgUrl"] = userInfo.iconUrl
                when (userInfo.loginPlatform) {
                    3 -> requestBody["type"] = 3
                    1 -> {
                        requestBody["type"] = 1
                        if (SpUser.getUserInfo().userId != 0L) {
                            requestBody["visitorId"] = SpUser.getUserInfo().userId
                        }
                    }
                }
                requestBody["channel"] = ChannelHelper.getChannel(context)
                if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                    requestBody["childChannel"] = ChannelHelper.getSubChannel(context)
                }
                requestBody["brand"] = UuidHelper.getDeviceBrand()
                requestBody["model"] = UuidHelper.getDeviceModel()
                requestBody["version"] = UuidHelper.getSystemVersion()
                CommonUtil.getDeviceCode(context, requestBody)
                RetrofitUtils.getService(SplashService::class.java)
                    .login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(requestBody)))
            },
            {
                SpUser.saveUserInfo(UserInfoEntity(it.wxId, it.name, it.imgUrl, it.appId, it.type, it.wordCount, it.status, it.outDate, it.countLimit, it.userId))
                SpUser.setToken(it.token)
                SpUser.setStatus(it.status)
                SpUser.setOutDate(it.outDate)
                SpUser.setWordCount(it.wordCount)
                SpUser.setCountLimit(it.countLimit)
                SpUser.setAlertCount(it.violationCount)
                SpUser.setAlertStartTime(it.violationStartTime)
                SpUser.setAlertEndTime(it.violationEndTime)
                BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
                isLogin.value = true
            },
            {
                ToastUtil.show(it.errMsg)
                isLogin.value = false
            },
            {},
            false
        )
    }
}
