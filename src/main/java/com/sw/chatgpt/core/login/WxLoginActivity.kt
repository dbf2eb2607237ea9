/*
 * Runs a login screen that starts third-party authorization only after the agreement checkbox is
 * ticked, then passes the returned user info to UserCenterViewModel.login. The screen closes
 * itself once that view model's isLogin LiveData emits true. onActivityResult forwards every
 * activity result to a new UmThreePlatformAuthManager so the authorization can report back to the
 * listener. Two text links open the user agreement and the privacy policy in H5Activity.
 */
package com.sw.chatgpt.core.login

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformAuthListener
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.user.UserCenterViewModel
import com.sw.chatgpt.databinding.ActivityWxLoginBinding
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.listener.OnFastClickListener

class WxLoginActivity : BaseMvvmActivity<ActivityWxLoginBinding, UserCenterViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_wx_login
    }

    override fun initView() {
        // The logo image is set at runtime from ConfigManager's LOGO_RES_ID, replacing whatever
        // image the layout gives this view.
        findViewById<ImageView>(R.id.iv_app_logo).setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
    }

    override fun initData() {

    }

    override fun initIntentData() {

    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Only a true value closes the screen; a false emission leaves it open so the user can try
        // again.
        viewModel.isLogin().observe(this) {
            if(it){
                finish()
            }
        }
    }

    override fun initListener() {

        binding.rlWxLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // An unchecked agreement box blocks authorization entirely and only shows a toast.
                if(binding.cbInfoAgree.isChecked){
                    // 1 为微信授权
                    UmThreePlatformAuthManager(
                        this@WxLoginActivity
                    ).login(1,object : ThreePlatformAuthListener{
                        override fun onAuthComplete(userinfo: ThreePlatformUserInfoEntity) {
                            // The authorized user info is passed to the view model. This method
                            // does not close the screen; that happens only when isLogin emits
                            // true.
                            viewModel.login(this@WxLoginActivity, userinfo)
                        }

                        // Both authorization error and cancel end with a centered toast and leave
                        // the screen open for another attempt.
                        override fun onAuthError() {
                            ToastUtil.showAtCenter("授权失败，请稍后再试")
                        }

                        override fun onAuthCancel() {
                            ToastUtil.showAtCenter("授权取消，请重试")
                        }

                    })
                }else{
                    ToastUtil.show("请先勾选《用户协议》和《隐私政策》")
                }
            }

        })

        binding.tvUserRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@WxLoginActivity, HttpConstant.URL_USER_AGREEMENT)
            }
        })

        binding.tvPrivacyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The privacy link comes from ConfigManager, while the agreement link above is a
                // fixed HttpConstant value.
                H5Activity.start(this@WxLoginActivity, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 授权返回值
        UmThreePlatformAuthManager(this).onActivityResult(requestCode,resultCode,data)
    }
}
