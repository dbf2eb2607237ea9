/*
 * Routes every click on the settings screen through one listener. Its constructor attaches it to
 * nine views, and onViewClick picks the action by view id. Most entries open another screen, while
 * the voice entry opens a dialog whose choice updates the label and the clear-cache entry asks for
 * confirmation before calling the activity's view model. The listener reaches back into
 * SettingActivity for its binding and view model, so it must be built after those exist and after
 * the views are in the layout.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.sensitive.SensitiveAlertActivity
import com.sw.chatgpt.core.setting.dialog.ChangeVoiceDialog
import com.sw.chatgpt.core.setting.dialog.ClearCacheDialog
import com.sw.chatgpt.core.user.UserCenterActivity
import com.sw.chatgpt.core.withdraw.WithdrawAccountActivity
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper

/**
 * context is the owning SettingActivity, typed concretely so the handlers can use its binding and
 * viewModel.
 */
class SettingListener(var context: SettingActivity) : OnFastClickListener() {

    init {
        // Each id attached here also needs a branch in onViewClick, because the when has no else
        // and ignores a view with no matching branch.
        context.findViewById<TextView>(R.id.tv_user_center).setOnClickListener(this)
        context.findViewById<ConstraintLayout>(R.id.cl_change_voice).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_clear_cache).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_customer_server).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_about_us).setOnClickListener(this)
        context.findViewById<TextView>(R.id.tv_delete_user).setOnClickListener(this)
        context.findViewById<ConstraintLayout>(R.id.cl_sensitive_alert).setOnClickListener(this)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_user_center -> {
                context.startActivity(
                    UserCenterActivity::class.java
                )
            }
            R.id.cl_change_voice -> {
               // The confirmed value is mapped with the same rule as in SettingActivity.initView:
               // "aisjiuxu" gives 男声 and anything else gives 女声.
               var dialog = ChangeVoiceDialog().setListener(object : SingleParameterListener<String> {
                    override fun onConfirm(t: String) {
                        if (t == "aisjiuxu"){
                            context.binding.tvVoice.text = "男声"
                        }else{
                            context.binding.tvVoice.text = "女声"
                        }
                    }
                })
                DialogHelper.show(context, dialog)
            }
            R.id.tv_clear_cache -> {
                DialogHelper.show(
                    context, ClearCacheDialog()
                        .setListener(object : SingleListener {
                            override fun onConfirm() {
                                // The deletion runs in the view model. Its outcome comes back
                                // through deleteAllResult, which SettingActivity observes to show
                                // the toast and post RefreshChatEvent.
                                context.viewModel.deleteAll(context)
                            }
                        })
                )
            }
            R.id.tv_customer_server -> {
                context.startActivity(
                    CustomerServiceActivity::class.java
                )
            }

            R.id.tv_user_agreement -> {
                // The agreement is on the static host, while the privacy policy address comes from
                // ConfigManager.
                H5Activity.start(
                    context,
                    HttpConstant.URL_USER_AGREEMENT
                )
            }
            R.id.tv_privacy_policy -> {
                // The URL is read from ConfigManager at click time, so a value that changed after
                // the screen opened is still used.
                H5Activity.start(
                    context,
                    ConfigManager.getInstance().PRIVACY_POLICY_URL
                )
            }
            R.id.tv_about_us -> {
                context.startActivity(
                    AboutUsActivity::class.java
                )
            }
            R.id.tv_delete_user -> {
                // This screen only navigates to WithdrawAccountActivity and does no account
                // handling itself.
                context.startActivity(
                    WithdrawAccountActivity::class.java
                )
            }
            R.id.cl_sensitive_alert -> {
                context.startActivity(
                    SensitiveAlertActivity::class.java
                )
            }

        }
    }

}
