/*
 * Runs one shared three-second countdown that writes the whole seconds left into a TextView on
 * each tick. When it ends, it shows the closing text and then calls the listener. Each call swaps
 * the listener on the same lazily built timer, so a later call moves the updates to its own view
 * and listener.
 */
package com.sw.chatgpt.util

import android.widget.TextView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

object CountDownHelper {
    interface Listener {
        fun finish()
    }

    private val timer: CountDownTimerSupport by lazy {
        CountDownTimerSupport(3 * 1000L, 1000L)
    }

    @JvmStatic
    fun countDown3Second(textView: TextView, closeStr: String, listener: Listener?) {
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 2,999 ms left shows "2S".
                textView.text = String.format("%dS", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                textView.text = closeStr
                listener?.finish()
            }

            override fun onCancel() {

            }
        })
        timer.start()
    }
}
