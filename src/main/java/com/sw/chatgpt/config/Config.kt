/*
 * Base configuration whose open properties default to empty strings, zero or false, for each app
 * variant's subclass to override. The companion holds fixed switches shared by every variant:
 * debug logging off, sharing on, a tag, a page size of 20, and the PAY_STATUS flag.
 */
package com.sw.chatgpt.config

open class Config {
    companion object {

        @JvmField
        var PAY_STATUS = true;
        //日志开关
        private val isDebug = false;

        fun isDebug(): Boolean {
            return isDebug
        }

        private val openShare = true;

        fun getOpenShare(): Boolean {
            return openShare
        }

        private val APP_TAG = "Welfare"

        fun getAPP_TAG(): String {
            return APP_TAG
        }

        const val PAGE_SIZE = 20
    }

    //广告id
    open val AD_ID: String = ""

    open val PLATFORM_ID: String = ""

    //隐私协议
    open val PRIVACY_POLICY_URL: String = ""

    open val IS_FREE: Boolean = false

    //微信APP_ID
    open val WECHAT_APP_ID: String = ""
    open val WECHAT_APP_SECRET: String = ""

    //微信支付parid
    open val PARTNER_ID: String = ""

    open val QQ_APP_ID: String = ""

    open val QQ_APP_KEY: String = ""

    open val XF_APP_ID: String = ""

    //分享配置
    open val SHARE_URL: String = ""
    open val LOGO_RES_ID: Int = 0
    open val SHARE_PIC_RES_ID: Int = 0

    open val FIR_URL: String = ""

    open val BUGLY_ID = ""

    open val UMENG_ID = ""

    open val applogAppID = ""

}
