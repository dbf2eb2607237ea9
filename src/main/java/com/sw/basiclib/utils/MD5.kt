package com.sw.basiclib.utils

import java.security.MessageDigest

object MD5 {
    /** Lower-case hex MD5 of the UTF-8 text; empty for null. */
    @JvmStatic
    fun getMd5(text: String?): String {
        if (text == null) return ""
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
