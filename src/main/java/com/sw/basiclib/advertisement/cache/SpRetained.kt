package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.SPUtils
import java.util.Calendar

/** The first-launch ("register") time, for the retention reports. */
object SpRetained {
    private const val REGISTER_TIME = "register_time"
    private const val DAY = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun isSaveRegisterTime(): Boolean = registerTime() > 0

    @JvmStatic
    fun saveRegisterTime() {
        SPUtils.put(REGISTER_TIME, System.currentTimeMillis())
    }

    /** Calendar days since the register day: 0 on that day (or when none is saved), 1 the next. */
    @JvmStatic
    fun getRegisterDay(): Int {
        val time = registerTime()
        if (time <= 0) return 0
        return ((startOfDay(System.currentTimeMillis()) - startOfDay(time) + DAY / 2) / DAY).toInt()
    }

    @JvmStatic
    fun isRegisterSecondDay(): Boolean = getRegisterDay() == 1

    /** True from 24 to 48 hours after the register time. */
    @JvmStatic
    fun isRegister24H(): Boolean {
        val time = registerTime()
        val elapsed = System.currentTimeMillis() - time
        return time > 0 && elapsed >= DAY && elapsed < 2 * DAY
    }

    private fun registerTime(): Long = SPUtils.get(REGISTER_TIME, 0L) as Long

    private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
