/*
 * Fills the settings screen from stored voice and alert-count values, hands every click to
 * SettingListener, and reacts when the view model reports that clearing has finished.
 */
package com.sw.chatgpt.core.setting

import android.text.TextUtils
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.databinding.ActivitySettingBinding
import com.sw.chatgpt.event.RefreshChatEvent

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "设置"
        // 设置默认语音提示
        if (TextUtils.isEmpty(SpVoice.getVoice()) ) {
            binding.tvVoice.text = "女声"
        }else{
            if (SpVoice.getVoice() == "aisjiuxu"){
                binding.tvVoice.text = "男声"
            }else{
                binding.tvVoice.text = "女声"
            }
        }

        val sensitiveCount = SpUser.getAlertCount()
        binding.tvSensitiveCount.text = sensitiveCount.toString()
    }

    override fun initData() {
    }

    override fun initIntentData() {
    }

    override fun initListener() {
        // The instance is not kept in a field here. It stays reachable because it registers itself
        // as the click listener of the views.
        SettingListener(this)
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.deleteAllResult.observe(this) {
            // A false result is ignored. On true, RefreshChatEvent tells subscribers to reload the
            // chat after the deletion.
            if (it) {
                ToastUtil.show("清理完成")
                EventBusHelper.post(RefreshChatEvent())
            }
        }
    }

}
