package com.sw.chatgpt.interface_

/**
 * Two-choice callback of the confirm/cancel dialogs.
 */
interface OppositeListener {
    fun onConfirm()
    fun onCancel()
}
