/*
 * A one-button notice with no listener: confirm, back and a touch outside each only close it, so
 * the host learns nothing about how it was closed.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * Today's free uses are spent and membership is not offered: come back tomorrow.
 */
class SeeTomorrowDialog : BaseDialogFragment() {

    override fun getLayout(): Int {
        return R.layout.dialog_see_tomorrow
    }

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The only action is dismissing; no result is reported.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Back, along with the cancel and outside-touch settings below, also closes the dialog.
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
}
