/*
 * Persists the chosen voice type as a string through SPUtils. getVoice returns an empty string
 * until setVoice has stored one.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpVoice {
    private const val VOICE_TYPE = "voice_type"

    @JvmStatic
    fun setVoice(type : String){
        SPUtils.put(VOICE_TYPE, type)
    }

    @JvmStatic
    fun getVoice() : String{
        return SPUtils.get(VOICE_TYPE, "") as String
    }
}
