// Stand-in for the HumeSDK sub-channel reader: the installed package's "HUME_CHANNEL" meta-data, "" when none.
package com.bytedance.hume.readapk

import android.content.Context
import android.content.pm.PackageManager

object HumeSDK {
    @JvmStatic
    fun getChannel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("HUME_CHANNEL") ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
