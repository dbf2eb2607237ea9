// Stand-in for the iFlytek speech SDK's init callback (code 0 = success).
package com.iflytek.cloud

fun interface InitListener {
    fun onInit(code: Int)
}
