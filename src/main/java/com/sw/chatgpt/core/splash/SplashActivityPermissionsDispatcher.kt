/*
 * Permission gate for SplashActivity. It checks five runtime permissions as one batch, requests
 * them under code 0 when any is missing, and maps the result to the activity's grant, denied or
 * never-ask-again callbacks.
 */
package com.sw.chatgpt.core.splash

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITWITHPERMISSION = 0

private val PERMISSION_INITWITHPERMISSION = arrayOf("android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.RECORD_AUDIO")

fun SplashActivity.initWithPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITWITHPERMISSION)) {
        initWithPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITWITHPERMISSION, REQUEST_INITWITHPERMISSION)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITWITHPERMISSION -> {
            // Any refused permission leads to the denial branches. If Android would show a
            // rationale for none of them, the refusal counts as never ask again.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initWithPermission()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_INITWITHPERMISSION)) {
                    onPermissionNeverAskAgain()
                } else {
                    onPermissionDenied()
                }
            }
        }
    }
}
