// Stand-in for the third-party sign-in listener (com.silas umeng login).
package com.silas.umeng.login

interface ThreePlatformAuthListener {
    fun onAuthComplete(userinfo: ThreePlatformUserInfoEntity)
    fun onAuthError()
    fun onAuthCancel()
}
