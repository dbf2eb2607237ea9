/*
 * Reply-list response: each reply's id, parent recordId, type, text and creation date.
 */
package com.sw.chatgpt.core.customer.entity

class CustomerReplyBean {
    var list: MutableList<CustomerReply>? = null

    inner class CustomerReply {
        var id = 0
        var recordId = 0
        var type = 0
        var content: String = ""
        var createDate: String = ""
    }
}
