// Stand-in for the Toutiao ad-attribution report, which cannot be had: it logs what it would send.
package com.sw.basiclib.analysis.tt_event

import android.content.Context
import android.util.Log

enum class TtEventEnum { RetainedNextDay, OpenApp }

object TtEventReportHelper {
    @JvmStatic
    fun apiReport(context: Context, event: TtEventEnum) {
        Log.i("TtEventReport", "would report $event for ${context.packageName}")
    }
}
