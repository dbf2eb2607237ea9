package com.sw.basiclib.cache.user

import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils

/**
 * The signed-in user and session, kept in SPUtils. userInfo, status and countLimit are also
 * readable as properties.
 */
object SpUser {
    private const val USER_INFO = "user_info"
    private const val TOKEN = "user_token"
    private const val STATUS = "user_status"
    private const val OUT_DATE = "user_out_date"
    private const val WORD_COUNT = "user_word_count"
    private const val COUNT_LIMIT = "user_count_limit"
    private const val ALERT_COUNT = "user_alert_count"
    private const val ALERT_START_TIME = "user_alert_start_time"
    private const val ALERT_END_TIME = "user_alert_end_time"

    val userInfo: UserInfoEntity
        @JvmName("userInfoProp") get() = getUserInfo()

    val status: Int
        @JvmName("statusProp") get() = getStatus()

    var countLimit: Int
        @JvmName("countLimitProp") get() = getCountLimit()
        @JvmName("countLimitPropSet") set(value) = setCountLimit(value)

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfoEntity) {
        SPUtils.put(USER_INFO, Gson().toJson(userInfo))
    }

    /** The saved user, or an empty one before the first login. */
    @JvmStatic
    fun getUserInfo(): UserInfoEntity =
        Gson().fromJson(SPUtils.get(USER_INFO, "") as String, UserInfoEntity::class.java)
            ?: UserInfoEntity()

    /** True once a login has given a token. */
    @JvmStatic
    fun checkLogin(): Boolean = getToken().isNotEmpty()

    @JvmStatic
    fun setToken(token: String?) {
        SPUtils.put(TOKEN, token ?: "")
    }

    @JvmStatic
    fun getToken(): String = SPUtils.get(TOKEN, "") as String

    /** 1 no membership, 2 VIP until getOutDate(), 3 lifetime. */
    @JvmStatic
    fun setStatus(status: Int) {
        SPUtils.put(STATUS, status)
    }

    @JvmStatic
    fun getStatus(): Int = SPUtils.get(STATUS, 1) as Int

    @JvmStatic
    fun setOutDate(outDate: String?) {
        SPUtils.put(OUT_DATE, outDate ?: "")
    }

    @JvmStatic
    fun getOutDate(): String = SPUtils.get(OUT_DATE, "") as String

    @JvmStatic
    fun setWordCount(wordCount: Int) {
        SPUtils.put(WORD_COUNT, wordCount)
    }

    /** Replies left to a user without membership. */
    @JvmStatic
    fun setCountLimit(countLimit: Int) {
        SPUtils.put(COUNT_LIMIT, countLimit)
    }

    @JvmStatic
    fun getCountLimit(): Int = SPUtils.get(COUNT_LIMIT, 0) as Int

    /** Number of violations so far. */
    @JvmStatic
    fun setAlertCount(alertCount: Int) {
        SPUtils.put(ALERT_COUNT, alertCount)
    }

    @JvmStatic
    fun getAlertCount(): Int = SPUtils.get(ALERT_COUNT, 0) as Int

    @JvmStatic
    fun setAlertStartTime(time: String?) {
        SPUtils.put(ALERT_START_TIME, time ?: "")
    }

    @JvmStatic
    fun getAlertStartTime(): String = SPUtils.get(ALERT_START_TIME, "") as String

    /** End of the current ban ("yyyy-MM-dd HH:mm:ss"), empty when there is none. */
    @JvmStatic
    fun setAlertEndTime(time: String?) {
        SPUtils.put(ALERT_END_TIME, time ?: "")
    }

    @JvmStatic
    fun getAlertEndTime(): String = SPUtils.get(ALERT_END_TIME, "") as String
}
