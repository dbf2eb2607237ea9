/*
 * Saves through SPUtils, under key MAIN_GUIDE, whether the main guide was shown. getGuide reads
 * false until a value is saved.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpGuide {
    private const val MAIN_GUIDE = "MAIN_GUIDE"

    @JvmStatic
    fun saveGuide(isGuide: Boolean) {
        SPUtils.put(MAIN_GUIDE, isGuide)
    }

    @JvmStatic
    fun getGuide(): Boolean {
        return SPUtils.get(MAIN_GUIDE, false) as Boolean
    }
}
