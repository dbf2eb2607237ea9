/*
 * Works out the app's distribution channel from the manifest meta-data key UMENG_CHANNEL, and its
 * sub-channel from HumeSDK. init must run first to keep a Context. Until then, the no-argument
 * accessors return "android" and an empty sub-channel. The channel is cached in CHANNEL, and
 * "android" is used when the meta-data is missing or empty.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK

object ChannelHelper {
    private var mContext: Context? = null
    private var CHANNEL: String = ""

    @JvmStatic
    fun init(context: Context) {
        mContext = context
    }

    @JvmStatic
    fun getChannel(): String = if (mContext != null) getChannel(mContext!!) else "android"

    @JvmStatic
    val subChannel: String?
        get() = if (mContext != null) getSubChannel(mContext!!) else ""

    /**
     * 获取渠道
     * */
    @JvmStatic
    fun getChannel(context: Context): String {
        // Only an empty cache triggers the PackageManager lookup, so later calls return the stored
        // value.
        if (TextUtils.isEmpty(CHANNEL)) {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(getPackName(context)!!,
                    PackageManager.GET_META_DATA)
            CHANNEL =
                applicationInfo.metaData?.getString("UMENG_CHANNEL") ?: ""
        }
        // Ensures the result is never empty, and caches the fallback so the lookup does not run
        // again.
        if (TextUtils.isEmpty(CHANNEL)) {
            CHANNEL = "android"
        }
        return CHANNEL
    }

    /**
     * 获取子渠道
     * */
    @JvmStatic
    fun getSubChannel(context: Context): String {
        return HumeSDK.getChannel(context)
    }

    fun getPackName(context: Context): String? {
        val pm = context.packageManager
        var packName = ""
        try {
            packName = pm.getPackageInfo(context.packageName, 0).packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packName
    }
}
