/*
 * Review data for the subscription screen, each item drawn by CommentAdapter.
 */
package com.sw.chatgpt.core.subscription.bean

class CommentBean {
    var list: MutableList<Item>? = null

    class Item {
        var name: String? = ""
        var content: String? = ""
        var img: String? = ""
    }
}
