package com.sw.chatgpt.core.chat.bean

/**
 * The list is never null, since MarqueeHelper reads its size directly.
 */
class ChatMarqueeBean {
    var list: MutableList<Item> = arrayListOf()

    class Item {
        var content: String? = ""
    }
}
