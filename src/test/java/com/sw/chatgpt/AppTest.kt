package com.sw.chatgpt

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sw.chatgpt.core.splash.SplashActivity
import com.sw.chatgpt.core.splash.dialog.DisclaimerDialog
import com.sw.chatgpt.stub.server.StubServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the server replacement on 127.0.0.1 and points the app at it through the setting. */
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer()
        server.start()
        System.setProperty("chatgpt.server", server.rootUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("chatgpt.server")
    }

    /** Runs the main looper until [done] holds: replies arrive on worker threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}

/** Logs in as a new device guest through the launcher, as a first run does; gives the screen it opens. */
fun AppTest.signInThroughSplash(): Intent {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    splash.dialog<DisclaimerDialog>()!!.click(R.id.tv_confirm)
    waitFor("login") { splash.isFinishing }
    return shadowOf(splash).nextStartedActivity
}
