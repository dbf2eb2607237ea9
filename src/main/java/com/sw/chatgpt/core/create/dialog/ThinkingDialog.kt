package com.sw.chatgpt.core.create.dialog

import android.app.Dialog
import android.content.Context
import com.sw.chatgpt.R

/**
 * Shown while a creation is generated; the screen cancels it when the result arrives.
 */
class ThinkingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_thinking)
        setCancelable(false)
    }
}
