/*
 * A dialog with cancel and confirm buttons that takes 80% of the screen width and can be closed by
 * back press or an outside tap. The caller sets a SingleListener through setListener, which
 * returns the dialog so calls can be chained. Confirm calls the listener, and both buttons then
 * close the dialog.
 */
package com.sw.chatgpt.core.user.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener

class LogoutDialog : BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var listener: SingleListener? = null

    override fun initView() {
        // If the view is not inflated yet, both fields stay null and initListener attaches no
        // click handlers.
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initResponseListener() {
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The listener runs before the dialog is dismissed; if no listener was set,
                // confirm only closes the dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    fun setListener(listener: SingleListener): LogoutDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_logout
    }

    override fun setWidth(): Float {
        return 0.8f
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
}
