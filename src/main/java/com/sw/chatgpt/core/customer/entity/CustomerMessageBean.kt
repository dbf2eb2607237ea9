/*
 * Response shape for the submitted-message list: a result code plus each message's text, contact,
 * status and date.
 */
package com.sw.chatgpt.core.customer.entity

class CustomerMessageBean {
    var resultCode: Int =0
    var list:List<CustomerMessage>? =null
    inner class CustomerMessage{
        var id=0
        var userId=0
        var type=0
        var status=0
        var content =""
        var contact=""
        var contactType=0
        var createDate =""
    }

}
