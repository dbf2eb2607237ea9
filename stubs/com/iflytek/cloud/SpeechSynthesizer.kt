// Stand-in for the iFlytek speech synthesizer: no audio; "speaks" for a time set by the text's length and the "speed" parameter.
package com.iflytek.cloud

import android.content.Context
import android.os.Handler
import android.os.Looper

class SpeechSynthesizer private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val params = HashMap<String, String?>()
    private var finish: Runnable? = null

    val isSpeaking: Boolean
        get() = finish != null

    fun setParameter(key: String, value: String?): Boolean {
        params[key] = value
        return true
    }

    /** Calls onSpeakBegin now and onCompleted(null) on the main thread once the text has been "read". */
    fun startSpeaking(text: String?, listener: SynthesizerListener?): Int {
        stopSpeaking()
        val done = Runnable {
            finish = null
            listener?.onCompleted(null)
        }
        finish = done
        listener?.onSpeakBegin()
        // speed 0..100 (default 50): 150 ms down to 50 ms per character, at most 10 s in all.
        val speed = params["speed"]?.toIntOrNull()?.coerceIn(0, 100) ?: 50
        handler.postDelayed(done, minOf((text?.length ?: 0) * (150L - speed), 10_000L))
        return 0
    }

    /** Stops at once without calling the listener. */
    fun stopSpeaking() {
        finish?.let { handler.removeCallbacks(it) }
        finish = null
    }

    companion object {
        private var instance: SpeechSynthesizer? = null

        /** One synthesizer for the app, so parameters set on one screen hold on the others. */
        @JvmStatic
        fun createSynthesizer(context: Context, listener: InitListener?): SpeechSynthesizer {
            val synthesizer = instance ?: SpeechSynthesizer().also { instance = it }
            listener?.onInit(0)
            return synthesizer
        }
    }
}
