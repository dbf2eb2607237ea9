/*
 * Runs the whole app for viewing rather than as a check. It starts StubServer on the port system
 * property, or any free port, and builds SplashActivity. Each round runs the main looper for about
 * a second and then prints and captures the current screen and its DialogFragments. It then builds
 * the activity that screen started. The loop ends on a screen that starts nothing, and then the
 * server stops.
 */
package com.sw.chatgpt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sw.chatgpt.core.splash.SplashActivity
import com.sw.chatgpt.stub.server.StubServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): the server replacement on 127.0.0.1 and the
 * app from MyApplication and its launcher, with Robolectric as the host starting each activity the app
 * asks for. Prints each screen's visible texts and writes a PNG of it (and of its dialogs) to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = StubServer()
        server.start(Integer.getInteger("port", 0))
        // The address is set before any activity is built, so the app reads it from the first
        // screen on.
        System.setProperty("chatgpt.server", server.rootUrl)
        println("server replacement at ${server.rootUrl}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var n = 1
        while (true) {
            // Fifty rounds of idling with 20 ms real sleeps give background replies time to reach
            // the main looper.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            show("$n-${activity.javaClass.simpleName}", activity.window.decorView)
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<DialogFragment>()?.forEach { d ->
                    d.dialog?.window?.let { show("$n-${d.javaClass.simpleName}", it.decorView) }
                }
            // Only the first started intent is followed; the loop stops when the current screen
            // started none.
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            n++
        }
        server.stop()
    }

    private fun show(name: String, root: View) {
        println("== $name: " + texts(root).joinToString(" | "))
        // coerceAtLeast(1) keeps createBitmap from throwing on a view with zero width or height.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // Names start with the step number, so a screen and its dialogs share a prefix and the
        // files sort in order.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(v: View): List<String> = when {
        // Hidden views and their children are skipped, blank texts are dropped, and other leaf
        // views give nothing.
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
