// Replacement (stand-in) for the countdowntimer library's listener interface.
package `in`.xiandan.countdowntimer

interface OnCountDownTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
    fun onCancel()
}
