/*
 * Shows a notice that the account is being banned, built from values cached in SpUser: the running
 * count of improper remarks, the ban start time, the user's name and the ban end time. Its confirm
 * button dismisses it. Unlike MarqueeShowDialog, it returns false for outside-touch cancel,
 * cancelable and back, and a width of 0.8F.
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

class BannedAlertDialog : BaseDialogFragment() {

    private var tvTip : TextView? = null
    private var tvConfirm : TextView? = null
    private var listener : OppositeListener? = null


    override fun getLayout(): Int {
        return R.layout.dialog_banned_alert
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvTip = view?.findViewById(R.id.tv_tip)
        // Html.fromHtml applies the font color tag around each inserted value. The values are read
        // once, when the view is set up, so SpUser must already hold the current count and times
        // before the dialog is shown.
        tvTip?.text = Html.fromHtml("您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。")

    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // dismissAllowingStateLoss still dismisses when the host has already saved its
                // state, where dismiss would throw.
                this@BannedAlertDialog.dismissAllowingStateLoss()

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
     * BannedAlertDialog().setListener(l).
     */
    fun setListener(listener : OppositeListener) : BannedAlertDialog {
        this.listener = listener
        return this
    }


}
