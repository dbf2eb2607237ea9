// Stand-in for the iFlytek speech recognizer: no microphone; text given to feed() is what it "hears" and hands back on stopListening().
package com.iflytek.cloud

import android.content.Context

class SpeechRecognizer private constructor() {
    private var listener: RecognizerListener? = null

    fun startListening(listener: RecognizerListener): Int {
        this.listener = listener
        listener.onBeginOfSpeech()
        return 0
    }

    /** Ends the utterance: delivers the fed text (empty when none) as the final result. */
    fun stopListening() {
        val l = listener ?: return
        listener = null
        val text = heard
        heard = ""
        l.onEndOfSpeech()
        l.onResult(RecognizerResult(text), true)
    }

    /** Drops the utterance without a result. */
    fun cancel() {
        if (listener != null) heard = ""
        listener = null
    }

    companion object {
        private var heard = ""

        @JvmStatic
        fun createRecognizer(context: Context, listener: InitListener?): SpeechRecognizer {
            listener?.onInit(0)
            return SpeechRecognizer()
        }

        /** What the user says, in place of the microphone; kept until the next result. */
        @JvmStatic
        fun feed(text: String) {
            heard += text
        }
    }
}
