package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/**
 * Asks a non-member leaving the subscription screen to confirm giving up, with the open-VIP
 * dialog's buttons over its own text: cancel leaves, confirm (or back) stays.
 */
class ExitSubscriptionDialog : OpenVipDialog() {

    override fun getLayout(): Int {
        return R.layout.dialog_exit_subscription
    }
}
