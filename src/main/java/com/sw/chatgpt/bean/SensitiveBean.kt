/*
 * Wraps one nullable data string, which is null until set.
 */
package com.sw.chatgpt.bean

class SensitiveBean {
    var data : String? =null
}
