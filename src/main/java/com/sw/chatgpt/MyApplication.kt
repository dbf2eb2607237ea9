package com.sw.chatgpt

import android.app.Application
import android.content.Context
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.chache.SpFirst
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.HttpConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        SPUtils.init(this)
        ChannelHelper.init(this)
        HttpConfig().initHttp()
        // SDKs start only once the disclaimer has been accepted (SplashActivity starts them then).
        if (SpFirst.getIsKnow()) {
            initSDK()
        }
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        /**
         * Registers the app with WeChat, which sign-in and WeChat Pay go through.
         */
        @JvmStatic
        fun initSDK() {
            val appId = ConfigManager.getInstance().WECHAT_APP_ID
            WXAPIFactory.createWXAPI(instance, appId, true).registerApp(appId)
        }
    }
}
