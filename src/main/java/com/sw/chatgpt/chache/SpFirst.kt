/*
 * Stores whether the disclaimer was accepted. At launch, MyApplication starts the SDKs only when
 * getIsKnow returns true.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpFirst {
    private const val IS_KNOW = "IS_KNOW"

    @JvmStatic
    fun saveIKnow(isKnow: Boolean) {
        SPUtils.put(IS_KNOW, isKnow)
    }

    @JvmStatic
    fun getIsKnow(): Boolean {
        // False until the disclaimer has been accepted.
        return SPUtils.get(IS_KNOW, false) as Boolean
    }
}
