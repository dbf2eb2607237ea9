/*
 * Confirmation dialog at 80% of the screen width. Cancel only closes it, while confirm first calls
 * the SingleListener set through setListener and then closes, so the clearing itself is left to
 * that listener.
 */
package com.sw.chatgpt.core.setting.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener

class ClearCacheDialog : BaseDialogFragment() {

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: SingleListener? = null

    override fun getCanBack(): Boolean {
       return true
    }

    override fun getLayout(): Int {
       return R.layout.dialog_clear_cache
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The listener runs before dismissal, so the caller acts while the dialog is still
                // attached; with no listener set, confirm just closes the dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can chain onto construction before the dialog is shown.
     */
    fun setListener(listener: SingleListener):ClearCacheDialog {
        this.listener = listener
        return this
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

}
