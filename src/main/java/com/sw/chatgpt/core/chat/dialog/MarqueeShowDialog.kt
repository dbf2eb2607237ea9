/*
 * Shows a dialog from dialog_marquee_show whose only wired control, tv_confirm, dismisses it. It
 * reads no user data, and it returns true for outside-touch cancel, cancelable and back, unlike
 * the two alert dialogs.
 */
package com.sw.chatgpt.core.chat.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.listener.OnFastClickListener

class MarqueeShowDialog : BaseDialogFragment() {

    private var tvConfirm : TextView? = null


    override fun getLayout(): Int {
        return R.layout.dialog_marquee_show
    }

    override fun initView() {
        // view is the fragment's inflated root. If it is null, tvConfirm stays null and
        // initListener attaches nothing.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                this@MarqueeShowDialog.dismissAllowingStateLoss()
            }

        })
    }

    override fun initResponseListener() {

    }


    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 1F
    }

}
