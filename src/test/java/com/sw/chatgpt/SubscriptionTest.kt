/*
 * Robolectric tests of the membership screen against the local StubServer. In the first test a
 * guest picks a plan, signs in with WeChat and orders; a WeChat pay result is then sent through
 * the WeChat SDK's own message channel into WXPayEntryActivity, after which SubscriptionActivity
 * shows the pay dialog and queries the order, and the server reports it as unpaid. The second test
 * sets member states 2 and 3 directly in SpUser and checks what the screen shows for each and that
 * back leaves at once.
 */
package com.sw.chatgpt

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.sw.app164.wxapi.WXPayEntryActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppTest() {

    /** As the developer option does: the purchase barrage, which never ends, would keep the looper busy. */
    private fun animationsOff() = ValueAnimator.setDurationScale(0f)

    /**
     * Gives the resource id the VIP icon's drawable was created from, as recorded by Robolectric's
     * drawable shadow, so it can be compared with R.mipmap ids.
     */
    private fun SubscriptionActivity.icon() = shadowOf(binding.ivSubscriptionVipIcon.drawable).createdFromResId

    @Test
    fun guestLogsInWithWeChatThenOrdersTheChosenPlanWhichStaysUnpaid() {
        val main = openMain()
        animationsOff()
        tap(main.fragment<ChatFragment>().binding.ivChatSubscribe)
        val sub = main.next<SubscriptionActivity>()
        val b = sub.binding
        // Three plans and a non-empty review list must both have arrived before the selection
        // below can be checked.
        waitFor("plans and reviews") { sub.vipAdapter.data.size == 3 && sub.commentAdapter.data.isNotEmpty() }
        waitFor("barrage") { b.barrageView.sentenceList.size == 5 }
        assertTrue(b.barrageView.sentenceList[0].text.endsWith("购买了终身会员"))
        assertEquals("您还不是尊贵的会员", b.tvSubscriptionUserOutTime.text.toString())
        assertEquals(R.mipmap.ic_subscription_vip_icon, sub.icon())
        // The first plan starts selected. tapRow(1) moves the selection to the second row, and
        // only one row stays selected.
        assertEquals(listOf(true, false, false), sub.vipAdapter.data.map { it.select })
        b.rvSubscriptionVipType.tapRow(1)
        assertEquals(listOf(false, true, false), sub.vipAdapter.data.map { it.select })

        tap(b.tvSubscriptionUnlockVip) // a guest (type 3) has to sign in with WeChat first
        val login = sub.next<WxLoginActivity>()
        login.binding.cbInfoAgree.isChecked = true
        tap(login.binding.rlWxLogin)
        waitFor("WeChat login") { login.isFinishing }
        // StubServer.login with type 1 turns the guest's record into a WeChat user, so the type
        // read back here is 1.
        assertEquals(1, SpUser.getUserInfo().type)

        tap(b.tvSubscriptionUnlockVip)
        waitFor("order") { sub.viewModel.createWxOrderResult.value != null }
        val prepayId = sub.viewModel.createWxOrderResult.value!!.prepayId!!
        // The server stores the plan id under each prepayId. The second row's plan is expected to
        // be id 2.
        assertEquals(2, server.orderPlans[prepayId])
        // The PayReq reaches the real WeChat SDK, which refuses it: WeChat is not installed here.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("signature check failed") })

        // WeChat hands the pay result to the app's entry activity, as it would after paying.
        val app = RuntimeEnvironment.getApplication()
        // MMessageActV2.send builds the intent WeChat would send. Robolectric only records it as
        // the next started activity, so the test builds WXPayEntryActivity from that intent
        // itself.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity" // where WeChat looks for it
            content = "pay"
            bundle = Bundle().apply {
                // The prepayId ties this response to the order the server holds. StubServer's
                // queryWxOrder answers only when that prepayId belongs to the logged-in user.
                PayResp().also { it.prepayId = prepayId }.toBundle(this)
                // The SDK's handleIntent checks for this token value before it reads the response.
                putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXPayEntryActivity::class.java.name, intent.component!!.className)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).create().get()
        // Only create() was run, so the activity finished during onCreate after passing the result
        // on.
        assertTrue(entry.isFinishing)
        waitFor("pay dialog") { sub.dialog<PayDialog>() != null }
        sub.dialog<PayDialog>()!!.click(R.id.tv_confirm)
        waitFor("order check") { sub.viewModel.queryWxOrderResult.value != null }
        // queryWxOrder returns the user's login data with the message "order not paid". The status
        // stays 1, so the screen still shows the non-member text.
        assertEquals(1, SpUser.getStatus())
        assertEquals("您还不是尊贵的会员", b.tvSubscriptionUserOutTime.text.toString())

        // On the exit dialog, confirming keeps the screen open and cancelling closes it. The two
        // assertions pin that mapping.
        tap(b.ivSubscriptionBack)
        sub.dialog<ExitSubscriptionDialog>()!!.click(R.id.tv_confirm)
        assertFalse(sub.isFinishing)
        tap(b.ivSubscriptionBack)
        sub.dialog<ExitSubscriptionDialog>()!!.click(R.id.tv_cancel)
        assertTrue(sub.isFinishing)
    }

    @Test
    fun membersSeeTheirStatusAndLeaveWithoutTheExitDialog() {
        // Paid states are set here in the test only; the billing stand-in never grants them.
        SpUser.setStatus(2)
        SpUser.setOutDate("2099-12-31")
        animationsOff()
        // The screen is built directly because it reads only SpUser here. Status 2 with an out
        // date shows the expiry line and the gold icon, and the unlock button stays.
        var sub = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertEquals("VIP会员：2099-12-31到期", sub.binding.tvSubscriptionUserOutTime.text.toString())
        assertEquals(R.mipmap.ic_subscription_vip_gold_icon, sub.icon())
        assertEquals(View.VISIBLE, sub.binding.tvSubscriptionUnlockVip.visibility)
        tap(sub.binding.ivSubscriptionBack)
        assertTrue(sub.isFinishing)
        assertNull(sub.dialog<ExitSubscriptionDialog>())

        // Status 3 shows the lifetime text, and the plan list and both pay buttons are gone.
        SpUser.setStatus(3)
        sub = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertEquals("终身会员", sub.binding.tvSubscriptionUserOutTime.text.toString())
        assertEquals(R.mipmap.ic_subscription_vip_gold_icon, sub.icon())
        for (v in listOf(sub.binding.rvSubscriptionVipType, sub.binding.tvSubscriptionUnlockVip, sub.binding.tvSubscriptionWxPay)) {
            assertEquals(View.GONE, v.visibility)
        }
        tap(sub.binding.ivSubscriptionBack)
        assertTrue(sub.isFinishing)
    }
}
