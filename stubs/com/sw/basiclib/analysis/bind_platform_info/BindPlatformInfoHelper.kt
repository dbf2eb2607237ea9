// Stand-in for binding the user to the ad platform's attribution record, which cannot be had: it logs what it would send.
package com.sw.basiclib.analysis.bind_platform_info

import android.content.Context
import android.util.Log

object BindPlatformInfoHelper {
    @JvmStatic
    fun bindInfo(context: Context, token: String) {
        Log.i("BindPlatformInfo", "would bind ${context.packageName} to the signed-in user (token of ${token.length} chars)")
    }
}
