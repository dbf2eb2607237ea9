package com.sw.chatgpt.util

import android.util.Base64

object Base64Util {
    /**
     * Decodes Base64 text to a UTF-8 string; null or empty input gives "".
     */
    @JvmStatic
    fun decodeBase64(str: String?): String {
        if (str.isNullOrEmpty()) return ""
        return String(Base64.decode(str, Base64.DEFAULT), Charsets.UTF_8)
    }
}
