/*
 * Robolectric tests of the account screens against the local StubServer, starting from a logged-in
 * guest. The first test binds WeChat in the user centre and then logs out; the second makes a
 * request with a token the server no longer knows. WeChat sign-in state is read from the shared
 * preferences that UmThreePlatformAuthManager writes. The server is restarted on the same port so
 * it forgets its users while the app keeps its base URL.
 */
package com.sw.chatgpt

import android.content.Context
import android.view.View
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class UserTest : LoggedInTest() {
    /**
     * Reads the flag that UmThreePlatformAuthManager.login sets for platform 1 and that
     * deleteWechatOauth removes.
     */
    private fun wechatAuthorised() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("um_auth_stub", Context.MODE_PRIVATE).getBoolean("wechat_authorised", false)

    @Test
    fun guestBindsWechatAndLogsOutToAGuestAgain() {
        logIn()
        val guest = SpUser.getUserInfo()
        val setting = settings()
        setting.tap(R.id.tv_user_center)
        // The tap only records the intent, so the user centre is built from it. The controller is
        // kept for the pause and resume below.
        val screen = Robolectric.buildActivity(UserCenterActivity::class.java, shadowOf(setting).nextStartedActivity).setup()
        val center = screen.get()
        assertEquals(guest.name, center.binding.tvNickname.text)
        assertEquals(guest.wxId, center.binding.tvId.text)
        assertEquals("点击绑定", center.binding.tvBinding.text)
        assertEquals(View.GONE, center.binding.tvLogout.visibility)

        // WeChat login: refused until the agreement box is ticked, then authorises, logs in and closes.
        center.binding.llBinding.tap()
        // Before the box is ticked the tap only shows the agreement toast and never reaches the
        // sign-in manager, so the flag stays false.
        val login = opened<WxLoginActivity>(center)
        login.binding.rlWxLogin.tap()
        assertEquals("请先勾选《用户协议》和《隐私政策》", toast())
        assertFalse(wechatAuthorised())
        login.binding.cbInfoAgree.isChecked = true
        login.binding.rlWxLogin.tap()
        waitFor("wechat login") { login.isFinishing }
        assertTrue(wechatAuthorised())
        assertEquals(1, SpUser.getUserInfo().type)
        // The userId is unchanged because StubServer.login, given type 1 and the guest's
        // visitorId, rewrites that guest record instead of making a new one.
        assertEquals(guest.userId, SpUser.getUserInfo().userId)
        // The bound label and the logout button appear only after this pause and resume.
        screen.pause().resume()
        assertEquals("已绑定", center.binding.tvBinding.text)
        assertEquals(View.VISIBLE, center.binding.tvLogout.visibility)

        // Logging out drops the WeChat authorisation and logs in again as the device guest.
        center.binding.tvLogout.tap()
        center.dialog<LogoutDialog>()!!.click(R.id.tv_confirm)
        assertFalse(wechatAuthorised())
        waitFor("guest login") { center.binding.tvBinding.text == "点击绑定" }
        // The old record now has type 1, so the lookup by the guest's wxId and type 3 misses.
        // StubServer.login then makes a new user with a fresh token, and the guest's wxId comes
        // back.
        assertEquals(3, SpUser.getUserInfo().type)
        assertEquals(guest.wxId, SpUser.getUserInfo().wxId)
        assertEquals(View.GONE, center.binding.tvLogout.visibility)
        assertTrue(SpUser.getToken().isNotEmpty())
    }

    @Test
    fun unknownTokenIsRefusedWithTheServerMessage() {
        logIn()
        val host = settings()
        CreateDetailActivity.start(host, CreateBean.Item().apply { id = 1; title = "作文" })
        val create = opened<CreateDetailActivity>(host)
        create.binding.etCreateDetailWorkNum.setText("100")
        create.binding.etCreateDetailKeyWord.setText("春天")
        // The word file is served outside /miniapp/, so fetching it needs no token.
        create.binding.tvCreateDetailConfirm.tap() // first fetches the word list
        waitFor("word list") { SpSensitiveWord.getWordsInit() }
        // The server restarts and no longer knows the stored token.
        val port = URI(server.rootUrl).port
        server.stop()
        server = StubServer().also { it.start(port) }
        create.binding.tvCreateDetailConfirm.tap()
        // The server's message is what the app shows.
        waitFor("refusal") { toast() == "token invalid, please log in again" }
        // The button returns to its normal label once the request is refused.
        assertEquals("AI生成", create.binding.tvCreateDetailConfirm.text)
    }
}
