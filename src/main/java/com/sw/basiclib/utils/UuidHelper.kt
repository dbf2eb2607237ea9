package com.sw.basiclib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

/** Device identifiers and description sent at login; each is empty when unavailable. */
object UuidHelper {

    /** The IMEI, readable only with READ_PHONE_STATE and below Android 10. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getIMIEStatus(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: Exception) {
        ""
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""
}
