package com.sw.chatgpt.interface_

/**
 * One-choice callback of the confirm dialogs; a fun interface, as UserCenterActivity writes SingleListener { ... }.
 */
fun interface SingleListener {
    fun onConfirm()
}
