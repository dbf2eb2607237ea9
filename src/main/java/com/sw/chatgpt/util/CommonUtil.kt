package com.sw.chatgpt.util

import android.content.Context
import android.text.TextUtils
import com.silas.umeng.OaidHelper
import com.sw.basiclib.utils.MD5
import com.sw.basiclib.utils.UuidHelper

object CommonUtil {
    /**
     * A random 8-digit user number.
     */
    @JvmStatic
    fun genUid(): String {
        return (10000000..99999999).random().toString()
    }

    /**
     * Adds the device identifiers that exist to the login map: imei (as its MD5), oaid and
     * androidId. A failed lookup leaves the later ones out.
     */
    @JvmStatic
    fun getDeviceCode(context: Context, map: HashMap<String, Any>) {
        try {
            val imeiStatus = UuidHelper.getIMIEStatus(context)
            if (!TextUtils.isEmpty(imeiStatus)) {
                map["imei"] = MD5.getMd5(imeiStatus)
            }
            val oaid = OaidHelper.getOaid(context)
            if (!TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            val androidId = UuidHelper.getAndroidId(context)
            if (!TextUtils.isEmpty(androidId)) {
                map["androidId"] = androidId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
