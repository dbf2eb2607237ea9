/*
 * A two-button dialog that tells an OppositeListener which button was pressed and then dismisses.
 * Back, a touch outside and the base cancel path can also close it, and on those paths this class
 * calls no listener. ExitSubscriptionDialog reuses this behaviour with its own layout.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * Today's free uses are spent: confirm leads to the subscription screen (the host decides).
 */
open class OpenVipDialog : BaseDialogFragment() {

    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip
    }

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With no listener set, a click only dismisses.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Back is always allowed here, unlike DisclaimerDialog, where the host chooses.
     */
    override fun getCanBack(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 0.8F
    }

    /**
     * Returns OpenVipDialog for chaining, even when called on the subclass.
     */
    fun setListener(listener: OppositeListener): OpenVipDialog {
        this.listener = listener
        return this
    }
}
