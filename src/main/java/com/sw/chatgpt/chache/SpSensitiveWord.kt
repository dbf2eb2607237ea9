/*
 * Stores a sensitive-word list as a single string, plus a flag for whether that list was
 * initialised, under separate SPUtils keys.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpSensitiveWord {
    private const val SENSITIVE_WORD = "sensitive_word"
    private const val SENSITIVE_INIT = "sensitive_init"

    @JvmStatic
    fun setWords(words : String){
        SPUtils.put(SENSITIVE_WORD, words)
    }

    @JvmStatic
    fun getWords() : String{
        // Returns an empty string until setWords has stored a value.
        return SPUtils.get(SENSITIVE_WORD, "") as String
    }

    @JvmStatic
    fun setWordsInit(init : Boolean){
        SPUtils.put(SENSITIVE_INIT, init)
    }

    @JvmStatic
    fun getWordsInit() : Boolean{
        // Returns false until setWordsInit has stored a value.
        return SPUtils.get(SENSITIVE_INIT, false) as Boolean
    }
}
