/*
 * Robolectric tests of the splash flow. They cover the disclaimer on a first run, the guest login
 * that accepting it starts, the stored login that a later launch reuses, and leaving the app by
 * declining twice. Each test builds SplashActivity, answers its dialogs with the dialog and click
 * helpers, and checks the next started activity and what SpUser then holds. SpUser state carries
 * from one launch to the next within a test, which is what the second launch depends on.
 */
package com.sw.chatgpt

import android.Manifest
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.guide.GuideActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.splash.SplashActivity
import com.sw.chatgpt.core.splash.dialog.CancelDisclaimerTipDialog
import com.sw.chatgpt.core.splash.dialog.DisclaimerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Grants these on the application's shadow before SplashActivity is built, so its permission
     * checks find them already held.
     */
    private fun grantAll() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.RECORD_AUDIO
    )

    @Test
    fun firstLaunchAcceptsDisclaimerLogsInAsGuestThenLaterLaunchOpensMain() {
        grantAll()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val disclaimer = splash.dialog<DisclaimerDialog>()
        assertNotNull("disclaimer on first run", disclaimer)
        disclaimer!!.click(R.id.tv_confirm)

        // The guest login finishes asynchronously, so this polls until the splash finishes. Only
        // then has the next activity been recorded.
        waitFor("guest login") { splash.isFinishing }
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(SpUser.checkLogin())
        // A guest is type 3. StubServer.login uses 3 when no type is sent and keys users on the
        // (wxId, type) pair.
        assertEquals(3, SpUser.getUserInfo().type)

        // This is a second launch in the same test. SpUser still holds the accepted disclaimer and
        // the logged-in guest, so no dialog appears and the splash opens MainActivity instead of
        // GuideActivity.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(null, again.dialog<DisclaimerDialog>())
        waitFor("stored-user login") { again.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningTheDisclaimerOffersItAgainOrLeaves() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Declining opens the tip dialog. Confirming the tip brings the disclaimer back, and
        // cancelling both ends the splash before any login is stored.
        splash.dialog<DisclaimerDialog>()!!.click(R.id.tv_cancel)
        val tip = splash.dialog<CancelDisclaimerTipDialog>()!!
        tip.click(R.id.tv_confirm)
        assertNotNull(splash.dialog<DisclaimerDialog>())
        splash.dialog<DisclaimerDialog>()!!.click(R.id.tv_cancel)
        splash.dialog<CancelDisclaimerTipDialog>()!!.click(R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        assertTrue(!SpUser.checkLogin())
    }
}
