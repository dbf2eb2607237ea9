/*
 * This screen asks the view model whether an account cancellation request exists and lets the user
 * submit one. On start it requests the status, then observes both LiveData results and updates the
 * button text. The isSubmitted flag turns a second submission into a toast.
 */
package com.sw.chatgpt.core.withdraw

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityWithdrawBinding
import com.sw.chatgpt.listener.OnFastClickListener

class WithdrawAccountActivity : BaseMvvmActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    /**
     * Either observer sets this flag; once it is true, clicks only show a toast and never send the
     * request again.
     */
    private var isSubmitted = false

    override fun initIntentData() {
    }

    override fun initData() {
        initTitle("注销账户")
    }

    override fun initResume() {
    }

    override fun initView() {
        viewModel.getLogoutAccountInfo()
    }

    override fun initListener() {
        binding.tvSend.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                if (isSubmitted){
                    ToastUtil.showAtCenter("你已经提交注销申请了")
                }else{
                    viewModel.getLogoutAccountTo()
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetLogoutAccount().observe(this) {
            // Only the value 1 leaves the button submittable. Null, 0 or any other value marks the
            // request as already submitted and blocks further sends.
            if (it == null || it != 1){
                isSubmitted = true
                binding.tvSend.text = "已提交注销申请"
            }else{
                binding.tvSend.text = "提交申请"
            }
        }
        // Every result sets isSubmitted, so the request is sent at most once per screen; the text shows
        // whether it reported 1.
        viewModel.getGetLogoutAccountTo().observe(this){
            if (it == null || it != 1){
                isSubmitted = true
                binding.tvSend.text = "已提交注销申请"
            }else{
                isSubmitted = true
                binding.tvSend.text = "提交注销申请成功"
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_withdraw
    }

    override fun useEventBus(): Boolean {
        return false
    }
}
