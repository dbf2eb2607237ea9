package com.sw.chatgpt.util

object SensitiveWordUtil {
    @Volatile
    private var words: Set<String> = emptySet()

    /**
     * Replaces the word list; empty words are dropped.
     */
    @JvmStatic
    fun init(words: Set<String>) {
        this.words = words.filterTo(HashSet()) { it.isNotEmpty() }
    }

    /**
     * True when any listed word occurs in the text.
     */
    @JvmStatic
    fun contains(text: String): Boolean {
        return words.any { text.contains(it) }
    }
}
