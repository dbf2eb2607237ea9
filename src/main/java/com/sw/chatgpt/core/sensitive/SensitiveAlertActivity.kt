/*
 * Shows the stored violation count and ban period from SpUser. The values are read once in
 * initView, so they do not change while the screen stays open.
 */
package com.sw.chatgpt.core.sensitive

import android.text.TextUtils
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R

/**
 * Violation record: the warning count and, when a ban was given, its period, all from SpUser.
 */
class SensitiveAlertActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_sensitive_alert
    }

    override fun initView() {
        initTitle("违规记录")
        findViewById<TextView>(R.id.tv_alert_count).text = "累计违规次数：${SpUser.getAlertCount()}"
        // Only the end time decides whether a ban is shown. When it is empty the no-ban text
        // appears, whatever the start time holds.
        findViewById<TextView>(R.id.tv_alert_time).text =
            if (TextUtils.isEmpty(SpUser.getAlertEndTime())) "暂无封禁记录"
            else "封禁时间：${SpUser.getAlertStartTime()} 至 ${SpUser.getAlertEndTime()}"
    }

    override fun initIntentData() {}
    override fun initData() {}
    override fun initListener() {}
    override fun initResume() {}
}
