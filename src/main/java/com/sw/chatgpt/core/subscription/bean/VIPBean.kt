package com.sw.chatgpt.core.subscription.bean

class VIPBean {
    var list: MutableList<Item>? = null

    /**
     * select is client-side: the plan the user picked.
     */
    class Item {
        var id: Int = 0
        var title: String? = ""
        var price: String? = ""
        var isShowTip: Boolean = false
        var select: Boolean = false
    }
}
