// Stand-in for the WeChat sign-in service (com.silas umeng login): authorises at once with a device-derived WeChat identity.
package com.silas.umeng.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.silas.umeng.OaidHelper

class UmThreePlatformAuthManager(private val activity: Activity) {

    /** Platform 1 (WeChat) completes on the main thread; other platforms are not offered and fail. */
    fun login(platform: Int, listener: ThreePlatformAuthListener) {
        Handler(Looper.getMainLooper()).post {
            if (platform != 1) {
                listener.onAuthError()
                return@post
            }
            prefs(activity).edit().putBoolean(KEY_WECHAT, true).apply()
            listener.onAuthComplete(
                ThreePlatformUserInfoEntity("wx_" + OaidHelper.getOaid(activity), "微信用户", "", 1)
            )
        }
    }

    fun deleteWechatOauth(activity: Activity) {
        prefs(activity).edit().remove(KEY_WECHAT).apply()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private fun prefs(context: Context) = context.getSharedPreferences("um_auth_stub", Context.MODE_PRIVATE)

    private companion object {
        const val KEY_WECHAT = "wechat_authorised"
    }
}
