package com.sw.chatgpt.core.subscription.bean

/**
 * Image URLs for the purchase barrage.
 */
class RandomImgBean {
    var list: List<String>? = null
}
