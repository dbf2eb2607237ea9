/*
 * Startup screen that gates the app behind a disclaimer, optional runtime permissions, an
 * open-screen ad request and a login call. initView picks the path: the disclaimer on first run,
 * otherwise permissions through preInit or straight to init. init reports activation and requests
 * an ad. The ad result, or a permission callback, leads to toMain, and the login result opens the
 * guide or main screen and then finishes. firstRequestPermission decides whether a permission
 * outcome restarts init or goes straight to login.
 */
package com.sw.chatgpt.core.splash

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.silas.umeng.OaidHelper
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.util.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpFirst
import com.sw.chatgpt.chache.SpGuide
import com.sw.chatgpt.chache.SpPermission
import com.sw.chatgpt.core.guide.GuideActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.splash.dialog.CancelDisclaimerTipDialog
import com.sw.chatgpt.core.splash.dialog.DisclaimerDialog
import com.sw.chatgpt.databinding.ActivitySplashBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.DialogHelper
import com.silas.umeng.login.UmThreePlatformAuthManager

class SplashActivity :
    BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Stays true until the post-ad permission request on the bytedance channel; after that,
     * permission callbacks skip init so the ad is not requested a second time.
     */
    private var firstRequestPermission = true

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initIntentData() {

    }

    override fun initView() {
        if (!SpFirst.getIsKnow()) {
            showDisclaimerDialog()
        } else {
            if (isShowPermission()){
                preInit()
            }else {
                init()
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null bean or disabled ads goes straight to login. The bytedance channel with a pending
        // permission prompt asks for permissions here, after the ad, instead of in initView.
        viewModel.showAdResult.observe(this) { bean ->
            if (bean != null && AdConfig.OPEN_AD) {
                //判断是否是字节通道，是则在开屏广告后申请权限
                if (
                    TextUtils.equals(
                        "bytedance",
                        ChannelHelper.getChannel()
                    ) && SpPermission.isShowPermission()
                ) {
                    //已非首次申请，权限结果返回后直接登录进入主页
                    firstRequestPermission = false
                    preInit()
                } else {
                    toMain()
                }
            } else {
                toMain()
            }
        }
        viewModel.isLogin.observe(this) {
            if (it) {
                if (!SpGuide.getGuide()) {
                    // The flag is saved before the guide starts, so the guide opens only on the
                    // first successful login.
                    SpGuide.saveGuide(true)
                    startActivity(GuideActivity::class.java)
                } else {
                    startActivity(MainActivity::class.java)
                }
                // The splash is finished on both routes, so it does not stay in the back stack.
                finish()
            }
        }
    }

    override fun initResume() {

    }

    override fun onBackPressed() {
        //不能返回
    }

    private fun isShowPermission(): Boolean {
        // Permissions are requested at startup only when SpPermission allows it, the build is not
        // an app-store build and the channel is not bytedance; bytedance requests them after the
        // ad result instead.
        return SpPermission.isShowPermission() && !AppStoreHelper.isAppStore() && !TextUtils.equals(
            "bytedance",
            ChannelHelper.getChannel()
        )
    }

    fun showDisclaimerDialog() {
        DialogHelper.show(
            this,
            DisclaimerDialog().setCanBack(false)
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        SpFirst.saveIKnow(true)
                        // SDKs are initialised only after the disclaimer is accepted, and the
                        // saved flag makes later launches skip the dialog.
                        MyApplication.initSDK()
                        if (isShowPermission()){
                            preInit()
                        }else {
                            init()
                        }
                    }

                    override fun onCancel() {
                        DialogHelper.show(
                            this@SplashActivity,
                            CancelDisclaimerTipDialog().setCanBack(false)
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        // Going back reopens the disclaimer, so the user moves
                                        // between the two dialogs until accepting or leaving.
                                        showDisclaimerDialog()
                                    }

                                    override fun onCancel() {
                                        finish()
                                    }
                                })
                        )
                    }

                })
        )
    }

    /**
     * 预初始化，主要是先检查权限
     */
    private fun preInit() {
        // If all permissions are already held, initWithPermission runs at once, before the time
        // below is saved.
        initWithPermissionWithPermissionCheck()
        SpPermission.saveShowPermissionTime()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher extension, which matches the request code and calls
        // one of the three callbacks below.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * 初始化，主要是网络请求获取开屏广告等操作
     */
    private fun init() {
        OaidHelper.getOaid(this)
        CsjActivationAnalysisReportHelper.reportActivation(this)
        // The register time is written only on the first launch that reaches this point.
        if (!SpRetained.isSaveRegisterTime()) {
            SpRetained.saveRegisterTime()
        }
        requestShowAd()
    }

    private fun requestShowAd() {
        viewModel.showAd(this)
    }

    /**
     * Denied and never-ask-again are handled the same way as a grant: startup continues without
     * the permissions.
     */
    fun onPermissionDenied() {
        if (firstRequestPermission) {
            init()
        } else {
            toMain()
        }
    }

    fun onPermissionNeverAskAgain() {
        if (firstRequestPermission) {
            init()
        } else {
            toMain()
        }
    }

    fun initWithPermission() {
        if (firstRequestPermission) {
            init()
        } else {
            toMain()
        }
    }

    private fun toMain() {
        binding.flContainer.visibility = View.GONE
        // A stored login is replayed with the saved user fields. Otherwise a guest identity is
        // built from the device id, a generated uid, a fixed avatar URL and type 3.
        if (SpUser.checkLogin()) {
            viewModel.login(
                this@SplashActivity,
                ThreePlatformUserInfoEntity(
                    SpUser.getUserInfo().getWxId(),
                    SpUser.getUserInfo().getName(),
                    SpUser.getUserInfo().getImgUrl(),
                    SpUser.getUserInfo().getType()
                )
            )
        } else {
            viewModel.login(
                this@SplashActivity,
                ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(this@SplashActivity),
                    DeviceUtils.genUid(),
                    "https://cdn.example/static/head/ai_head.png",
                    3
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to a new third-party auth manager.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
    }
}
