/*
 * Holds a violation count plus ban start and end time strings.
 */
package com.sw.chatgpt.core.chat.bean

class ViolationInfoBean {
    var violationCount : Int = 0
    var violationStartTime : String = ""
    var violationEndTime : String = ""
}
