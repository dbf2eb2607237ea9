package com.sw.chatgpt.bean

/**
 * Reply of chat/sendMsg. id is the local row id of the AI message, set by the caller.
 */
class MsgBean {
    var id: Long = 0
    var content: String = ""
}
