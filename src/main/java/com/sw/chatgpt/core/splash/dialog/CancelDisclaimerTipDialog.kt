package com.sw.chatgpt.core.splash.dialog

import com.sw.chatgpt.R

/**
 * Shown after the disclaimer is declined: the disclaimer's two buttons over its own text. Both
 * notify the listener and dismiss; the host decides (reopen the disclaimer or leave).
 */
class CancelDisclaimerTipDialog : DisclaimerDialog() {

    override fun getLayout(): Int {
        return R.layout.dialog_cancel_disclaimer_tip
    }
}
