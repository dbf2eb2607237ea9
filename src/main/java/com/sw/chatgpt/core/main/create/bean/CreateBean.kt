/*
 * Holds the template list response. Each Serializable Item carries one template's fields, with
 * empty-string defaults and countMax defaulting to 1000.
 */
package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

class CreateBean {
    var list = arrayListOf<Item>()

    class Item: Serializable {
        var id = 0
        var title: String? = ""
        var useCount: String? = ""
        var subTitle: String? = ""
        var img: String? = ""
        var countMax: Int? = 1000
        var childTitle: String? = ""
        var childSubTitle: String? = ""
        var orderNum: String? = ""
    }
}
