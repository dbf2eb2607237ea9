/*
 * Shows a warning that the user posted sensitive content. It states which warning this is from
 * SpUser.getAlertCount(), says repeated warnings lead to an account ban, and says appeals go
 * through online customer service in settings. It matches BannedAlertDialog in its cancel and back
 * flags, width and chaining setter, and differs only in layout and message.
 */
package com.sw.chatgpt.core.chat.dialog

import android.text.Html
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener

class SensitiveAlertDialog : BaseDialogFragment() {

    private var tvTip : TextView? = null
    private var tvConfirm : TextView? = null
    private var listener : OppositeListener? = null


    override fun getLayout(): Int {
        return R.layout.dialog_sensitive_alert
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvTip = view?.findViewById(R.id.tv_tip)

        // The count is inserted as 第N次, so a count of 3 reads as the third warning. It is read
        // when the view is set up, so SpUser must be updated before the dialog is shown.
        tvTip?.text = Html.fromHtml("检测到您发表了敏感的不当言论，给予<font color=\"#FF7368\">第${SpUser.getAlertCount()}次警告</font>，累计多次平台将采取<font color=\"#FF7368\">封号措施</font>。如需申述可在设置在线客服进行申述。")

    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {

                this@SensitiveAlertDialog.dismissAllowingStateLoss()
            }

        })
    }

    override fun initResponseListener() {

    }


    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.8F
    }

    /**
     * Returns this so the call can be chained on construction, as in
     * SensitiveAlertDialog().setListener(l).
     */
    fun setListener(listener : OppositeListener) : SensitiveAlertDialog {
        this.listener = listener
        return this
    }


}
