// Stand-in for the Kuaishou ad-attribution report, which cannot be had: it logs what it would send.
package com.sw.basiclib.analysis.ks_event

import android.content.Context
import android.util.Log

enum class KsEventEnum {
    RetainedNextDay, Retained2Day, Retained3Day, Retained4Day, Retained5Day, Retained6Day,
    Retained7Day, Retained14Day, Retained30Day, Retained24H, OPEN_APP, ACTIVE
}

object KsEventReportHelper {
    @JvmStatic
    fun apiReport(context: Context, event: KsEventEnum) {
        Log.i("KsEventReport", "would report $event for ${context.packageName}")
    }
}
