package com.sw.chatgpt.util

import android.content.Context
import android.text.TextUtils
import com.sw.basiclib.utils.SPUtils
import com.sw.basiclib.utils.UuidHelper
import java.util.UUID

object DeviceUtils {
    private const val DEVICE_ID = "DEVICE_ID"

    /**
     * The device's ANDROID_ID, else an id generated once and kept, so a guest keeps one identity.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = UuidHelper.getAndroidId(context)
        if (!TextUtils.isEmpty(androidId)) return androidId
        var saved = SPUtils.get(DEVICE_ID, "") as String
        if (saved.isEmpty()) {
            saved = UUID.randomUUID().toString().replace("-", "")
            SPUtils.put(DEVICE_ID, saved)
        }
        return saved
    }

    @JvmStatic
    fun genUid(): String {
        return CommonUtil.genUid()
    }
}
