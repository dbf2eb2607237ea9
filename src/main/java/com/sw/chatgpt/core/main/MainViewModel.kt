/*
 * Downloads the sensitive word list from HttpConstant.WORD_JSON on a plain background thread. The
 * raw JSON is stored in SpSensitiveWord. The Base64 data field is then decoded into a string
 * array, which fills SensitiveWordUtil. The init flag is set only after all of those steps
 * succeed.
 */
package com.sw.chatgpt.core.main

import com.google.gson.Gson
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.bean.SensitiveBean
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.SensitiveWordUtil
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class MainViewModel : BaseViewModel() {

    fun getWord() {
        val url = HttpConstant.WORD_JSON
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        // execute() blocks, so it runs on a new thread that is not tied to this view model's
        // lifecycle.
        thread {
            try {
                val response = client.newCall(request).execute()
                val body = response.body()?.string()
                // A null body skips storing, parsing and the init flag.
                if (body != null) {
                    // The raw body is saved before any parsing. If decoding fails afterwards, the
                    // text stays stored but the init flag is never set.
                    SpSensitiveWord.setWords(body)
                    val set = HashSet<String>()
                    val bean = Gson().fromJson(body, SensitiveBean::class.java)
                    // 接收到数据
                    val words = Gson().fromJson(Base64Util.decodeBase64(bean.data), Array<String>::class.java)
                    words.forEach {
                        // The HashSet drops duplicate words before they reach SensitiveWordUtil.
                        set.add(it)
                    }
                    SensitiveWordUtil.init(set)
                    SpSensitiveWord.setWordsInit(true)
                }
            } catch (e: Exception) {
                // Any network or parse exception is printed and swallowed, with no retry and no
                // flag change.
                e.printStackTrace()
            }
        }
    }
}
