// Stand-in for the Pangle (CSJ) activation report, which cannot be had: it logs what it would send.
package com.sw.basiclib.analysis.csj_active

import android.app.Activity
import android.util.Log

object CsjActivationAnalysisReportHelper {
    @JvmStatic
    fun reportActivation(activity: Activity) {
        Log.i("CsjActivation", "would report activation for ${activity.packageName}")
    }
}
