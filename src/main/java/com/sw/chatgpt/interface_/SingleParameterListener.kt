package com.sw.chatgpt.interface_

/**
 * One-choice callback that hands back a value.
 */
interface SingleParameterListener<T> {
    fun onConfirm(t: T)
}
