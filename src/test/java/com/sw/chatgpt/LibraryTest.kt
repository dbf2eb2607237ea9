/*
 * Checks the app's helper and library calls as the app uses them, with no server or sign-in. The
 * steps cover the OkHttpUtils client set up at application start, channel lookup, and the date
 * helpers behind the ban check. They also cover the three-second countdown, Glide loading, the
 * notice marquee and the barrage. Everything runs in one test, so the HUME_CHANNEL metadata it
 * puts stays for the later steps.
 */
package com.sw.chatgpt

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.Request
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.http.interceptor.CacheInterceptor
import com.sw.chatgpt.util.AppStoreHelper
import com.sw.chatgpt.util.CountDownHelper
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.MarqueeHelper
import com.sw.chatgpt.view.barrage.BarrageView
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun libraryCallsAsTheAppUsesThem() {
        // The client MyApplication hands to OkHttpUtils: logs whole bodies, keeps its cache in SwCache.
        val client = OkHttpUtils.getInstance().okHttpClient
        // single() also asserts there is exactly one network interceptor here and, below, exactly
        // one application interceptor.
        assertEquals(HttpLoggingInterceptor.Level.BODY, (client.networkInterceptors().single() as HttpLoggingInterceptor).level)
        assertTrue(client.interceptors().single() is CacheInterceptor)
        assertEquals(File(app.externalCacheDir, "SwCache"), client.cache()!!.directory())

        // Channel from UMENG_CHANNEL (not an app store, so the splash may ask for permissions); sub-channel from HumeSDK.
        assertEquals("official", ChannelHelper.getChannel(app))
        // The lookup without a context, made after the one with it, gives the same channel.
        assertEquals("official", ChannelHelper.getChannel())
        assertFalse(AppStoreHelper.isAppStore())
        // With no HUME_CHANNEL metadata the sub-channel is empty; once the metadata is set, its
        // value is returned as is.
        assertEquals("", ChannelHelper.getSubChannel(app))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("HUME_CHANNEL", "hume_7")
        assertEquals("hume_7", ChannelHelper.getSubChannel(app))

        // The ban check: no end time is no ban; an end time tomorrow is still running.
        val stamp = "yyyy-MM-dd HH:mm:ss"
        // An empty end time parses to 0, which the ban check reads as no ban.
        assertEquals(0L, DateUtil.getStringToDate("", stamp))
        // before with -1 days gives a time one day ahead, so its parsed millis exceed the current
        // time.
        assertTrue(DateUtil.getStringToDate(DateUtil.before(stamp, Date(), -1), stamp) > System.currentTimeMillis())
        assertEquals(DateUtil.format("yyyyMMdd", DateUtil.beforeDay(Date(), 1)), DateUtil.before("yyyyMMdd", Date(), 1))
        // 3720 seconds is one hour and two minutes, shown as 01:02.
        assertEquals("01:02", DateUtil.setSessionNum("3720"))

        val label = TextView(app)
        var finished = 0
        CountDownHelper.countDown3Second(label, "跳过", object : CountDownHelper.Listener {
            override fun finish() { finished++ }
        })
        // Each second of looper time is one tick: 2S, 1S, then the given text. A fourth second
        // changes nothing, and finish is called once.
        val ticks = (1..4).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); label.text.toString() }
        assertEquals(listOf("2S", "1S", "跳过", "跳过"), ticks)
        assertEquals(1, finished)

        // The default avatar head.png is shown as ai_head.png; other addresses load as they are.
        val avatar = ImageView(app)
        // The request's toString includes its model, which shows head.png rewritten to
        // ai_head.png.
        ImageUtils.loadRound(avatar, "https://cdn.example/static/head/head.png")
        assertTrue(glideModel(avatar).contains("[model=https://cdn.example/static/head/ai_head.png,"))
        ImageUtils.loadImg(avatar, "https://cdn.example/a.png")
        assertTrue(glideModel(avatar).contains("[model=https://cdn.example/a.png,"))

        val box = ConstraintLayout(app)
        val marquee = TextView(app)
        val notices = ChatMarqueeBean().apply { list = mutableListOf(ChatMarqueeBean.Item().apply { content = "一" }, ChatMarqueeBean.Item().apply { content = "二" }) }
        MarqueeHelper.initMarquee(notices, box, marquee)
        // Each notice is followed by three spaces; an empty bean hides the box.
        assertEquals("一   二   ", marquee.text.toString())
        assertEquals(View.VISIBLE, box.visibility)
        MarqueeHelper.initMarquee(ChatMarqueeBean(), box, marquee)
        assertEquals(View.GONE, box.visibility)

        val barrage = BarrageView(app)
        MarqueeHelper.barrageData(RandomImgBean().apply { list = (1..6).map { "img$it" } }, barrage)
        // Six images give six sentences. The text after the fixed prefix cycles through five
        // membership names, so the sixth wraps to the first, and each sentence keeps its image in
        // order.
        assertEquals(listOf("终身会员", "年度会员", "季会员", "月会员", "周会员", "终身会员"), barrage.sentenceList.map { it.text.substringAfter("购买了") })
        assertEquals("img6", barrage.sentenceList[5].item)
    }

    /**
     * Reads the Request Glide stores in the view's tag; the cast fails if nothing was loaded.
     */
    private fun glideModel(view: ImageView) = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request).toString()
}
