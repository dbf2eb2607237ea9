package com.sw.chatgpt.core.create.bean

/**
 * content is the text of a new creation (chat/aiCreate); list holds the user's saved creations.
 */
class CreateRecordBean {
    var content: String? = ""
    var list: MutableList<Item>? = null

    /**
     * isEdit and isDelete are client-side: edit mode and the row's delete selection.
     */
    class Item {
        var id: Int = 0
        var title: String? = ""
        var content: String = ""
        var createDate: String? = ""
        var isEdit: Boolean = false
        var isDelete: Boolean = false
    }
}
