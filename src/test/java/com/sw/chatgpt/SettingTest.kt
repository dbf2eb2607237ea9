/*
 * Tests the settings screen for a signed-in guest: clearing chat history, the rows that open other
 * screens, the voice choice and the account deletion request. LoggedInTest is also the base of the
 * customer-service tests. Its helpers tap past the guard, read the latest toast and build the
 * screen the previous one started. SettingTest registers itself on the default EventBus only while
 * clearing, and counts each RefreshChatEvent.
 */
package com.sw.chatgpt

import android.app.Activity
import android.view.View
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.sensitive.SensitiveAlertActivity
import com.sw.chatgpt.core.setting.AboutUsActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.setting.dialog.ChangeVoiceDialog
import com.sw.chatgpt.core.setting.dialog.ClearCacheDialog
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.core.withdraw.WithdrawAccountActivity
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.http.HttpConstant
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A guest logged in through the splash, and taps past OnFastClickListener's 500 ms guard. */
abstract class LoggedInTest : AppTest() {
    /**
     * Each test calls this before building any screen, so a guest session is stored first.
     */
    fun logIn() {
        signInThroughSplash()
    }

    fun View.tap() = tap(this)

    fun Activity.tap(id: Int) = findViewById<View>(id).tap()

    /**
     * This is the latest toast of the whole test, so if a step shows no toast, the earlier one is
     * still returned.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Builds the screen [from] started last, checking it is a [T]. */
    inline fun <reified T : Activity> opened(from: Activity): T = from.next()

    /**
     * Builds a new SettingActivity on each call, so the values it shows are read from storage
     * again.
     */
    fun settings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class SettingTest : LoggedInTest() {
    /**
     * Counts RefreshChatEvent posts while this test is registered.
     */
    private var refreshed = 0

    @Subscribe
    fun onRefresh(e: RefreshChatEvent) {
        refreshed++
    }

    @Test
    fun rowsOpenTheirScreensAndClearChatEmptiesRoom() {
        logIn()
        val dao = AiInfoDatabase.getInstance(RuntimeEnvironment.getApplication())!!.chatAiInfoDao()
        val me = SpUser.getUserInfo().wxId
        // Adds one chat row for the current user, so clearing has something to remove.
        runBlocking { dao.insert(ChatAIInfoBean(0, false, 0, false, "hi", false, me, false)) }
        val setting = settings()
        // Registering only around the clear keeps the count to the events this step posts.
        EventBus.getDefault().register(this)
        setting.tap(R.id.tv_clear_cache)
        setting.dialog<ClearCacheDialog>()!!.click(R.id.tv_confirm)
        waitFor("chat cleared") { toast() == "清理完成" }
        EventBus.getDefault().unregister(this)
        // Clearing posts exactly one refresh event and leaves no rows for this user.
        assertEquals(1, refreshed)
        assertTrue(runBlocking { dao.getAllChatInfo(0, me) }.isEmpty())

        for ((row, screen) in listOf(
            R.id.tv_user_center to UserCenterActivity::class, R.id.tv_customer_server to CustomerServiceActivity::class,
            R.id.tv_delete_user to WithdrawAccountActivity::class
        )) {
            setting.tap(row)
            // Only the start intent is checked for these rows; the screens are not built.
            assertEquals(screen.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
        }
        setting.tap(R.id.tv_user_agreement)
        assertEquals(HttpConstant.URL_USER_AGREEMENT, shadowOf(opened<H5Activity>(setting).binding.webView).lastLoadedUrl)
        // The agreement address must point at the test server's root.
        assertTrue(HttpConstant.URL_USER_AGREEMENT.startsWith(server.rootUrl))
        setting.tap(R.id.tv_privacy_policy)
        assertEquals(ConfigManager.getInstance().PRIVACY_POLICY_URL, shadowOf(opened<H5Activity>(setting).binding.webView).lastLoadedUrl)

        setting.tap(R.id.cl_sensitive_alert)
        val record = opened<SensitiveAlertActivity>(setting).window.decorView
        assertEquals("累计违规次数：0", record.text(R.id.tv_alert_count))
        assertEquals("暂无封禁记录", record.text(R.id.tv_alert_time))

        setting.tap(R.id.tv_about_us)
        val about = opened<AboutUsActivity>(setting)
        assertEquals("v1.0.4", about.window.decorView.text(R.id.tv_version))
        // Nine logo taps show nothing, so the latest toast is still the one from clearing. The
        // tenth tap shows the channel followed by a space.
        repeat(9) { about.tap(R.id.iv_app_logo) }
        assertEquals("清理完成", toast()) // nothing shown before the tenth tap
        about.tap(R.id.iv_app_logo)
        assertEquals("official ", toast())
    }

    @Test
    fun voiceChoiceIsKept() {
        logIn()
        var setting = settings()
        assertEquals("女声", setting.binding.tvVoice.text)
        setting.tap(R.id.cl_change_voice)
        setting.dialog<ChangeVoiceDialog>()!!.click(R.id.tv_voice_male)
        assertEquals("男声", setting.binding.tvVoice.text)
        setting = settings()
        assertEquals("男声", setting.binding.tvVoice.text)
        // The male choice is stored in SpVoice under this voice name and survives a new
        // SettingActivity.
        assertEquals("aisjiuxu", SpVoice.getVoice())
        setting.tap(R.id.cl_change_voice)
        setting.dialog<ChangeVoiceDialog>()!!.click(R.id.tv_voice_female)
        assertEquals("女声", settings().binding.tvVoice.text)
    }

    @Test
    fun accountDeletionIsRequestedOnce() {
        logIn()
        val setting = settings()
        setting.tap(R.id.tv_delete_user)
        val first = opened<WithdrawAccountActivity>(setting)
        // Waits until the view model has loaded the deletion state before the button text is read.
        waitFor("deletion state") { !first.viewModel.getGetLogoutAccount().value.let { it == null } }
        assertEquals("提交申请", first.binding.tvSend.text)
        first.binding.tvSend.tap()
        // After success, a second tap only shows a toast. A newly built screen loads the submitted
        // state again and shows the already-submitted label.
        waitFor("deletion request") { first.binding.tvSend.text == "提交注销申请成功" }
        first.binding.tvSend.tap()
        assertEquals("你已经提交注销申请了", toast())

        val later = Robolectric.buildActivity(WithdrawAccountActivity::class.java).setup().get()
        waitFor("deletion state") { later.binding.tvSend.text == "已提交注销申请" }
        later.binding.tvSend.tap()
        assertEquals("你已经提交注销申请了", toast())
    }
}
