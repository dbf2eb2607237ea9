/*
 * Asks one question with two buttons. Only confirm reaches the SingleListener, and cancel just
 * closes the dialog. Back, an outside touch and the cancel path are all turned off, so the only
 * way out is one of the two buttons.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * Asked after WeChat Pay returns: confirm has the order checked, cancel only closes.
 */
class PayDialog : BaseDialogFragment() {

    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_pay
    }

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener is called before dismissing; with none set, confirm just closes the
                // dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // No callback here, so the host learns nothing when the user chooses cancel.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Together with the two overrides below, this means only the buttons can close the dialog.
     */
    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.8F
    }

    fun setListener(listener: SingleListener): PayDialog {
        this.listener = listener
        return this
    }
}
