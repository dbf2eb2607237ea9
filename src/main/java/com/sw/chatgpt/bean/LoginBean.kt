/*
 * Holds the logged-in user's profile, token, expiry and usage or violation counters. The counters
 * have private setters, so outside code can only read them.
 */
package com.sw.chatgpt.bean

class LoginBean {
    val wxId: String? = ""
    val name: String? = ""
    val imgUrl: String? = ""
    val appId: String? = ""
    val type: Int = 3
    val status: Int = 1
    val outDate: String? = ""
    val token: String? = ""
    var countLimit: Int = 0
        private set
    var userId: Long = 0
        private set
    var wordCount: Int = 0
        private set
    var violationCount: Int = 0
        private set
    val violationStartTime: String? = ""
    val violationEndTime: String? = ""


}
