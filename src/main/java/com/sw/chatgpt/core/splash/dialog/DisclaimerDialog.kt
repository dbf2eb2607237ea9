/*
 * A two-button dialog that cannot be closed by a touch outside it or by the base class's cancel
 * path. Confirm and cancel each tell the OppositeListener and then dismiss. Whether the back key
 * closes it follows canBack, which the host sets through the chained setters before showing it.
 * CancelDisclaimerTipDialog reuses all of this with a different layout, so that layout needs the
 * same tv_confirm and tv_cancel ids.
 */
package com.sw.chatgpt.core.splash.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * First-run disclaimer. Confirm accepts it, cancel declines; both notify the listener and dismiss.
 */
open class DisclaimerDialog : BaseDialogFragment() {

    /**
     * Defaults to true, so back is allowed unless the host calls setCanBack(false).
     */
    private var canBack = true
    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_disclaimer
    }

    override fun initView() {
    }

    override fun initListener() {
        // If the layout has no view with this id, the click listener is simply not attached.
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With no listener set, a click only dismisses.
                listener?.onConfirm()
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved, where plain dismiss would throw.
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

    override fun getCanBack(): Boolean {
        return canBack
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

    /**
     * Returns this for chaining, for example DisclaimerDialog().setCanBack(false).setListener(l).
     * The return type is DisclaimerDialog, even when the call is made on the subclass.
     */
    fun setCanBack(canBack: Boolean): DisclaimerDialog {
        this.canBack = canBack
        return this
    }

    fun setListener(listener: OppositeListener): DisclaimerDialog {
        this.listener = listener
        return this
    }
}
