package com.sw.chatgpt.core.update

import androidx.fragment.app.FragmentActivity
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.BuildConfig
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Version check: a newer version on the server is announced with a toast; nothing is downloaded.
 */
class UpdateViewModel : BaseViewModel() {

    fun getVersionInfo(activity: FragmentActivity) {
        launchOnlyResultBody(
            { RetrofitUtils.getService(UpdateService::class.java).getVersionInfo() },
            {
                if (it.versionCode > BuildConfig.VERSION_CODE && !activity.isFinishing) {
                    ToastUtil.show("发现新版本 v" + (it.versionName ?: "").removePrefix("v"))
                }
            },
            {},
            {},
            false
        )
    }
}
