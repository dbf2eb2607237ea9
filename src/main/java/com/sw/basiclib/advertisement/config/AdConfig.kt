package com.sw.basiclib.advertisement.config

/** Switches for ads and the paid entries (the subscription icon, the open-VIP dialog). */
object AdConfig {
    @JvmField
    var OPEN_AD = true

    @JvmField
    var OPEN_WECHAT_AND_AD = true
}
