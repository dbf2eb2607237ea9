/*
 * Builds and sends the login request and stores its result. login collects account, channel and
 * device fields into a map, encrypts its JSON form and posts it through UserCenterService. On
 * success it writes the returned user, token and limits to SpUser, posts a chat refresh event and
 * then sets loginState to true. On failure it shows the error message and sets loginState to
 * false.
 */
package com.sw.chatgpt.core.user

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

class UserCenterViewModel  : BaseViewModel(){
    //登录状态
    private var loginState : MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun isLogin() : MutableLiveData<Boolean>{
        return loginState
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the earlier instance from
     * isLogin() get no further values.
     */
    fun setLogin(isLogin : MutableLiveData<Boolean>){
        loginState = isLogin
    }

    fun login(
        mContext: Context,
        userInfo: ThreePlatformUserInfoEntity
    ) {
        launchOnlyResultBody(
            {
                val requestBody: HashMap<String, Any> = HashMap()
                // The appId field is filled from the AD_ID config value.
                requestBody["appId"] = ConfigManager.getInstance().AD_ID
                requestBody["wxId"] = userInfo.id
                requestBody["name"] = userInfo.name
                requestBody["imgUrl"] = userInfo.iconUrl
                // Only platforms 3 and 1 set a type; any other value sends the request without a
                // type field.
                when (userInfo.loginPlatform) {
                    3 -> {
                        requestBody["type"] = 3
                    }
                    1 -> {
                        requestBody["type"] = 1
                        // For example, a stored user with id 42 binding WeChat sends visitorId 42;
                        // a userId of 0 is left out.
                        if(SpUser.getUserInfo().userId != 0L){
                            requestBody["visitorId"] = SpUser.getUserInfo().userId
                        }
                    }
                }
                requestBody["channel"] = ChannelHelper.getChannel(mContext)
                // childChannel is omitted when the sub-channel is empty.
                if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(mContext))) {
                    requestBody["childChannel"] = ChannelHelper.getSubChannel(mContext)
                }
                requestBody["brand"] = UuidHelper.getDeviceBrand()
                requestBody["model"] = UuidHelper.getDeviceModel()
                requestBody["version"] = UuidHelper.getSystemVersion()
                // Called before serialization, so anything it writes into requestBody ends up in
                // the encrypted body.
                CommonUtil.getDeviceCode(mContext,requestBody)
                KLog.e("$requestBody")
                val request: UserCenterService = RetrofitUtils.getService(UserCenterService::class.java);
                // The server receives the encryptMap result of the Gson JSON string, not the plain
                // fields.
                request.login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(requestBody)))
            },
            {
                // The success block saves the user before the token and counters and sets
                // loginState last, so observers read the complete stored state.
                SpUser.saveUserInfo(UserInfoEntity(it.wxId,it.name,it.imgUrl,it.appId,it.type,it.wordCount,it.status,it.outDate,it.countLimit,it.userId))
                SpUser.setToken(it.token)
                SpUser.setStatus(it.status)
                SpUser.setOutDate(it.outDate)
                SpUser.setWordCount(it.wordCount)
                SpUser.setCountLimit(it.countLimit)
                SpUser.setAlertCount(it.violationCount)
                SpUser.setAlertStartTime(it.violationStartTime)
                SpUser.setAlertEndTime(it.violationEndTime)
                EventBusHelper.post(RefreshChatEvent())
                //保存绑定用户信息
                BindPlatformInfoHelper.bindInfo(mContext, SpUser.getToken())
                isLogin().value = true
            },
            {
                ToastUtil.show(it.errMsg)
                // Observers in the Activity ignore false, so a failed login leaves the screen as
                // it was.
                isLogin().value = false
            },
            {},
            false
        )

    }
}
