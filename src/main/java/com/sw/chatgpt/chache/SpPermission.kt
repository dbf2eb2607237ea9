/*
 * Limits a permission prompt to once per calendar day by storing today's date as yyyyMMdd through
 * SPUtils.
 */
package com.sw.chatgpt.chache

import android.text.TextUtils
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.DateUtil
import java.util.Date

object SpPermission {
    private const val PERMISSION_TIME = "PERMISSION_TIME"


    fun saveShowPermissionTime() {
        SPUtils.put(
            PERMISSION_TIME,
            DateUtil.format("yyyyMMdd", Date())
        )
    }

    private fun getShowPermissionTime(): String? {
        return SPUtils.get(PERMISSION_TIME, "").toString()
    }

    /**
     * Returns true unless the saved date equals today's. A date saved yesterday gives true, one
     * saved today gives false, and the empty default never matches.
     */
    fun isShowPermission(): Boolean {
        return !TextUtils.equals(
            getShowPermissionTime(),
            DateUtil.format(
                "yyyyMMdd",
                Date()
            )
        )
    }

}
