// Stand-in for the app-store campaign attribution report, which cannot be had: it logs what it would send.
package com.sw.basiclib.analysis.appstore

import android.content.Context
import android.util.Log

object AppStoreTfHelper {
    @JvmStatic
    fun bindPlatform(context: Context) {
        Log.i("AppStoreTf", "would bind the app-store campaign platform for ${context.packageName}")
    }

    @JvmStatic
    fun reportRetainedNextDay(context: Context) {
        Log.i("AppStoreTf", "would report next-day retention for ${context.packageName}")
    }
}
