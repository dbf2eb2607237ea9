package com.sw.chatgpt.core.subscription.bean

/**
 * A WeChat Pay order as the server prepared it; the fields go into the PayReq.
 */
class OrderBean {
    var prepayId: String? = ""
    var nonceStr: String? = ""
    var timestamp: String? = ""
    var sign: String? = ""
}
