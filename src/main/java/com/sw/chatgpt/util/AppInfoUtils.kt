/*
 * Reads the app's label and version name through the package manager of the given context, plus an
 * upper-cased copy of the label.
 */
package com.sw.chatgpt.util

import android.content.Context

object AppInfoUtils {
    @JvmStatic
    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    @JvmStatic
    fun getAppNameUpper(context: Context): String {
        return getAppName(context).uppercase()
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        // Flag 0 asks for no extra package data; a null versionName comes back as an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
