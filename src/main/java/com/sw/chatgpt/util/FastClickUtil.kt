package com.sw.chatgpt.util

import android.os.SystemClock

object FastClickUtil {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastId: Int? = null
    private var lastTime = 0L

    /**
     * True when the same view id was clicked less than 500 ms ago.
     */
    @JvmStatic
    fun isFastClick(id: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = id == lastId && now - lastTime in 0 until MIN_CLICK_INTERVAL
        lastId = id
        lastTime = now
        return fast
    }
}
