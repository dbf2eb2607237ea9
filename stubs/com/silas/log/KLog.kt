// Replacement (stand-in) for com.silas KLog: writes to Logcat.
package com.silas.log

import android.util.Log

object KLog {
    @JvmStatic
    fun e(msg: String?) {
        Log.e("KLog", msg ?: "null")
    }
}
