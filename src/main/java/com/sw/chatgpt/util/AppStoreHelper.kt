/*
 * Reports whether the build's distribution channel, read through ChannelHelper, is one of ten
 * fixed store names. The answer is kept in two fields so that later calls can skip the lookup.
 */
package com.sw.chatgpt.util

import android.text.TextUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication

object AppStoreHelper {
    /**
     * Acts as the cache flag: while it is empty, isAppStore reads the channel again and repeats
     * the whole comparison.
     */
    private var channel: String = ""

    private var appStore: Boolean = false

    private fun getAppStoreChannel(): List<String> {
        val list: ArrayList<String> = ArrayList()
        list.add("vivo")
        list.add("huawei")
        list.add("qq")
        list.add("xiaomi")
        list.add("wandoujia")
        list.add("baidu")
        list.add("360")
        list.add("oppo")
        list.add("samsung")
        list.add("meizu")
        return list
    }

    @JvmStatic
    fun isAppStore(): Boolean {
        if (TextUtils.isEmpty(channel)) {
            val context = MyApplication.getAppContext().applicationContext
            val currentChannel = ChannelHelper.getChannel(context)
            val appChannel = getAppStoreChannel()
            for (s in appChannel) {
                // The match is exact and case-sensitive, so a channel of "Vivo" would not count as
                // "vivo".
                if (TextUtils.equals(currentChannel, s)) {
                    appStore = true
                    return true
                }
            }
            appStore = false
            // Only non-store channels are cached; store channels are looked up again on each call
            channel = currentChannel
        }
        return appStore
    }
}
