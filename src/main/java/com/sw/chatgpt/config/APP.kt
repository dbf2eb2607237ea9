/*
 * Lists the app variants that ConfigManager uses to choose a Config subclass.
 */
package com.sw.chatgpt.config

enum class APP {
    ChatGo, ChatLand
}
