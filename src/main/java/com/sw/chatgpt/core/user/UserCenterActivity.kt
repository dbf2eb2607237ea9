/*
 * Shows the stored user's profile and lets them bind a WeChat account or log out. initUserView
 * reads every field from SpUser and runs on each resume, and again whenever the view model's login
 * LiveData emits true. logout revokes WeChat authorization and then asks the view model to log in
 * with a device identity of type 3. When that login succeeds, the new user is stored and this
 * screen redraws.
 */
package com.sw.chatgpt.core.user

import android.text.TextUtils
import android.view.View
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.databinding.ActivityUserCenterBinding
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils

class UserCenterActivity : BaseMvvmActivity<ActivityUserCenterBinding, UserCenterViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_user_center
    }

    override fun initIntentData() {

    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // Tapping the binding row acts only when the stored user type is 3, the device-identity
        // type that logout() sends; for other users the tap does nothing.
        binding.llBinding.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                if(SpUser.getUserInfo().type == 3){
                    startActivity(WxLoginActivity::class.java)
                }
            }
        })
        binding.tvLogout.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                // logout() runs only when the dialog's listener fires, not on the button tap
                // itself.
                DialogHelper.show(this@UserCenterActivity, LogoutDialog().setListener(SingleListener { logout() }))
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The view model stores the new user in SpUser before setting true, so redrawing here
        // shows the fresh profile; a false value leaves the current view unchanged.
        viewModel.isLogin().observe(this){
            if(it){
                initUserView()
            }
        }
    }

    /**
     * Reads each value from SpUser on every call, so it can safely be called repeatedly.
     */
    private fun initUserView() {
        initTitle("用户信息")
        binding.tvNickname.text = SpUser.getUserInfo().name
        binding.tvId.text = SpUser.getUserInfo().wxId
        ImageUtils.loadRound(binding.ivAvatar,SpUser.getUserInfo().imgUrl)
        if(SpUser.checkLogin()){
            if(SpUser.getUserInfo().type == 3){
                binding.tvLogout.visibility = View.GONE
                binding.tvBinding.text = "点击绑定"
            }else{
                binding.tvLogout.visibility = View.VISIBLE
                binding.tvBinding.text = "已绑定"
            }
            // The row stays hidden when ConfigManager has no WeChat app id.
            if(TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)){
                binding.llBinding.visibility = View.GONE
            }else{
                binding.llBinding.visibility = View.VISIBLE
            }
        }else{
            // When not logged in, only the logout button is changed; the binding row keeps its
            // layout defaults.
            binding.tvLogout.visibility = View.GONE
        }
    }

    /**
     * Redrawing on resume picks up any change to SpUser made while another screen was in front.
     */
    override fun initResume() {
        initUserView()
    }

    fun logout(){
        // Authorization is revoked first; the login request is asynchronous, so the view updates
        // only when loginState later emits true.
        UmThreePlatformAuthManager(this).deleteWechatOauth(this)
        //解除微信授权后以设备身份重新登录
        viewModel.login(this,
            ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(this),DeviceUtils.genUid(),"https://assets.example/static/head/ai_head.png",3)
        )
    }
}
