/*
 * Version reply compared against BuildConfig.VERSION_CODE; a missing versionCode stays 0, which is
 * never newer.
 */
package com.sw.chatgpt.core.update

class VersionBean {
    var versionCode: Int = 0
    var versionName: String? = ""
}
