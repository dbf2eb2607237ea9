package com.sw.chatgpt.core.main.assistant.bean

class AssistantBean {

    /**
     * Stays null if the response has no list; the fragment then keeps the items it shows.
     */
    var list: MutableList<Item>? = null

    class Item {

        var id: Int = 0

        var img: String = ""
        var title: String = ""
        var subTitle: String = ""
        var question: String = ""

        var answer: String = ""

    }
}
