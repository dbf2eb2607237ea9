/*
 * Shows the about screen with the app name, version name and configured logo, and makes the logo a
 * hidden tap counter that reveals the channel values.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.AppInfoUtils

class AboutUsActivity : BaseActivity() {
    /**
     * Counts logo clicks delivered through OnFastClickListener and lasts only as long as this
     * activity instance.
     */
    private var clickNum = 0
    override fun getLayout(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        initTitle("关于我们")
        findViewById<TextView>(R.id.tv_app_name).text = AppInfoUtils.getAppName(MyApplication.getInstance())
        findViewById<TextView>(R.id.tv_version).text = AppInfoUtils.getVersionName(this)
        findViewById<ImageView>(R.id.iv_app_logo).setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_app_logo).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // On the tenth counted click the counter resets before the toast. Clicks 1 to 9 do
                // nothing, click 10 shows "<channel> <sub-channel>", and click 20 shows it again.
                clickNum++
                if (clickNum == 10) {
                    clickNum = 0
                    ToastUtil.show(ChannelHelper.getChannel() + " " + ChannelHelper.getSubChannel(this@AboutUsActivity))
                }
            }

        })
    }


    override fun initResume() {}
    override fun initData() {}
    override fun initIntentData() {}
    override fun initResponseListener() {}
}
