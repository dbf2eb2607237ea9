// Replacement (stand-in) for the countdowntimer library's CountDownTimerSupport: a restartable countdown ticking on the main thread.
package `in`.xiandan.countdowntimer

import android.os.Handler
import android.os.Looper

class CountDownTimerSupport(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnCountDownTimerListener? = null
    private var remaining = 0L
    private var running = false

    // Ticks with the exact time left (3000, 2000, 1000 for 3 s / 1 s), then finishes when none is left.
    private val step = object : Runnable {
        override fun run() {
            if (remaining <= 0) {
                running = false
                listener?.onFinish()
                return
            }
            listener?.onTick(remaining)
            val wait = minOf(countDownInterval, remaining)
            remaining -= wait
            handler.postDelayed(this, wait)
        }
    }

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener?) {
        this.listener = listener
    }

    /** Starts from the full time; a countdown still running is cancelled first. */
    fun start() {
        if (running) {
            handler.removeCallbacks(step)
            listener?.onCancel()
        }
        running = true
        remaining = millisInFuture
        handler.post(step)
    }
}
