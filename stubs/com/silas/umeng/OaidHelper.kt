// Stand-in for the OAID device-id service: the device's ANDROID_ID, else an id generated once and kept for this install.
package com.silas.umeng

import android.content.Context
import android.provider.Settings
import java.util.UUID

object OaidHelper {
    @JvmStatic
    fun getOaid(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val sp = context.getSharedPreferences("oaid_stub", Context.MODE_PRIVATE)
        return sp.getString("oaid", null)
            ?: UUID.randomUUID().toString().replace("-", "").also { sp.edit().putString("oaid", it).apply() }
    }
}
