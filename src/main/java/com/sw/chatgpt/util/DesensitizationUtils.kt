package com.sw.chatgpt.util

object DesensitizationUtils {
    /**
     * Masks a name: the first and last characters stay, those between become "*"
     * ("12345678" gives "1******8", a 2-character name keeps only its first).
     */
    @JvmStatic
    fun getShowName(name: String): String {
        return when {
            name.length < 2 -> name
            name.length == 2 -> name[0] + "*"
            else -> name[0] + "*".repeat(name.length - 2) + name[name.length - 1]
        }
    }
}
