package com.sw.chatgpt.core.main.chat.bean

class HotWordBean {
    var list: MutableList<Item>? = null

    /**
     * subTitle is the question inserted for the user, answer the canned reply.
     */
    class Item {
        var subTitle: String? = ""
        var answer: String? = ""
    }
}
