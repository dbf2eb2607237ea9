/*
 * Covers the screens after sign-in: the guide pager, the main screen's tabs, version notice and
 * word list, and the retention events MainActivity reports by days since registration. The version
 * test edits the server's JSON data through reflection before MainActivity is built, so the
 * version check sees a newer version.
 */
package com.sw.chatgpt

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.guide.GuideActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.util.SensitiveWordUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuideMainTest : AppTest() {

    @Test
    fun guideButtonWalksThreePagesThenOpensMainAndBackStays() {
        // The intent from signInThroughSplash is passed on, so the guide gets the splash's extras.
        val guide = Robolectric.buildActivity(GuideActivity::class.java, signInThroughSplash()).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.guide_view_pager)
        // Back on the guide is ignored, so the activity stays open.
        guide.onBackPressed()
        assertFalse(guide.isFinishing)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is how each page's
        // confirm button is reached. The third confirm finishes the guide and starts MainActivity.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!
                .itemView.findViewById<View>(R.id.tv_confirm).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(guide.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainShowsThreeTabsAnnouncesNewerVersionAndLoadsWordList() {
        signInThroughSplash()
        (server.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(server) as JsonObject)
            .getAsJsonObject("version").run { addProperty("versionCode", 5); addProperty("versionName", "v1.0.5") }
        // Built after the server data changed, so the version check reads versionCode 5 and
        // announces v1.0.5.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("AI聊天", "AI创作", "AI助理"), (0..2).map { tabs.getTabAt(it)!!.customView!!.text(R.id.tab_text) })
        waitFor("word list") { SpSensitiveWord.getWordsInit() }
        assertTrue(SensitiveWordUtil.contains("不要赌博") && !SensitiveWordUtil.contains("你好"))
        waitFor("version toast") { ShadowToast.showedToast("发现新版本 v1.0.5") }
    }

    @Test
    fun retentionReportFollowsRegisterDay() {
        // One day in milliseconds, 86,400,000; register_time is set that many days back.
        val day = 24 * 60 * 60 * 1000L
        // Days 1, 2 and 14 each expect one Retained event, and day 9 expects none. Retained24H is
        // left out of the comparison, and the third space-separated word of each KsEventReport log
        // is the event name. Only day 1 also logs RetainedNextDay under TtEventReport.
        for ((days, event) in listOf(1 to "RetainedNextDay", 2 to "Retained2Day", 14 to "Retained14Day", 9 to null)) {
            ShadowLog.clear()
            SPUtils.put("register_time", System.currentTimeMillis() - days * day)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val ks = ShadowLog.getLogsForTag("KsEventReport").map { it.msg.split(" ")[2] }
            assertEquals("day $days", listOfNotNull(event), ks.filter { it.startsWith("Retained") && it != "Retained24H" })
            assertEquals(days == 1, ShadowLog.getLogsForTag("TtEventReport").any { "RetainedNextDay" in it.msg })
        }
    }
}
