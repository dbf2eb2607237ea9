/*
 * initView registers for EventBus and starts one listening session. Recognised pieces collect in
 * text, and finishListen hands them over at most once, on the main thread. onDestroyView
 * unregisters and cancels the recognizer, so closing the dialog in any way also ends listening.
 */
package com.sw.chatgpt.core.chat.dialog

import android.os.Bundle
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hold-to-talk: listens while shown. A StopListenEvent (posted when the button is released) stops
 * the recognizer; the recognised text, empty when nothing was heard, goes to the listener and the
 * dialog closes.
 */
class StartListenDialog : BaseDialogFragment() {

    /**
     * When null, the recognised text is dropped.
     */
    private var listener: SingleParameterListener<String>? = null
    private var recognizer: SpeechRecognizer? = null
    /**
     * Collects the pieces from onResult in arrival order. A result with no string adds nothing.
     */
    private val text = StringBuilder()
    /**
     * Set by the first finishListen, and read only on the main thread.
     */
    private var finished = false

    override fun getLayout(): Int {
        return R.layout.dialog_start_listen
    }

    override fun initView() {
        // The check avoids EventBus throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        recognizer = SpeechRecognizer.createRecognizer(requireContext()) { }
        recognizer?.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {}
            override fun onBeginOfSpeech() {}
            override fun onEndOfSpeech() {}
            override fun onResult(result: RecognizerResult?, isLast: Boolean) {
                text.append(result?.resultString ?: "")
                // isLast marks the final piece, so the session ends here.
                if (isLast) finishListen()
            }

            override fun onError(error: SpeechError?) {
                // An error also ends the session and hands over whatever text arrived, possibly
                // none.
                finishListen()
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        })
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopListenEvent(event: StopListenEvent?) {
        // This only ends recording. The final onResult or onError then calls finishListen.
        recognizer?.stopListening()
    }

    private fun finishListen() {
        // Posts to the main thread. If the dialog is no longer attached to an activity, nothing is
        // delivered.
        activity?.runOnUiThread {
            // A late callback (e.g. an error after the last result) delivers nothing twice.
            if (finished) return@runOnUiThread
            finished = true
            listener?.onConfirm(text.toString())
            // Allowing state loss lets a late result close the dialog even after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Discards any recognition still in progress.
        recognizer?.cancel()
        super.onDestroyView()
    }

    /**
     * True lets the back key close the dialog.
     */
    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        // Touches outside do not close it, so a stray touch cannot end a recording.
        return false
    }

    override fun setWidth(): Float {
        // The dialog is 60% of the screen width.
        return 0.6F
    }

    /**
     * Returns the dialog so the call can be chained before show.
     */
    fun setListener(listener: SingleParameterListener<String>): StartListenDialog {
        this.listener = listener
        return this
    }
}
