/*
 * Supplies one channel's Config values. When ConfigManager serves this config, its WeChat app id
 * is the one the app registers with WeChat and reads pay results with.
 */
package com.sw.chatgpt.config.channel

import com.sw.chatgpt.R
import com.sw.chatgpt.config.Config

/**
 * ChatGo values. The ids are placeholders, no real keys.
 */
class ChatGoConfig : Config() {
    override val AD_ID: String = "chat_go"
    override val PRIVACY_POLICY_URL: String = "https://www.static-host.example/static/html/ai_yszc.html"
    override val WECHAT_APP_ID: String = "wx0000000000000000"
    override val PARTNER_ID: String = "0000000000"
    override val LOGO_RES_ID: Int = R.mipmap.ic_logo
}
