/*
 * Picks the Config for the current app variant. Set app before calling getInstance, which returns
 * ChatGoConfig by default.
 */
package com.sw.chatgpt.config

import com.sw.chatgpt.config.channel.ChatGoConfig
import com.sw.chatgpt.config.channel.ChatLandConfig

object ConfigManager {
    @JvmField
    var app: APP = APP.ChatGo

    @JvmStatic
    fun getInstance(): Config {
        // Builds a fresh instance on every call, so changing app affects only later calls.
        return when (app) {
            APP.ChatGo -> ChatGoConfig()
            APP.ChatLand -> ChatLandConfig()
            else -> Config()
        }
    }
}
