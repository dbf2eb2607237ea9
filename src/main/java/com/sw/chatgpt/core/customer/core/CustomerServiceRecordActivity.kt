/*
 * Shows a confirmation screen after a report is submitted and offers two choices: view the message
 * history or send another report. Each button opens its target screen and finishes this one, so
 * the confirmation does not stay in the back stack.
 */
package com.sw.chatgpt.core.customer.core

import android.content.Context
import android.content.Intent
import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityCustomerServiceRecordBinding
import com.sw.chatgpt.listener.OnFastClickListener

class CustomerServiceRecordActivity : BaseMvvmActivity<ActivityCustomerServiceRecordBinding, CustomerServiceViewModel>() {
    override fun getLayout(): Int = R.layout.activity_customer_service_record

    override fun initView() {
        initTitle("在线客服")
    }

    override fun initListener() {
        binding.tvCustomerShowRecord.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                CustomerMessageActivity.start(this@CustomerServiceRecordActivity)
                finish()
            }
        })
        binding.tvCustomerRepeat.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                CustomerServiceActivity.start(this@CustomerServiceRecordActivity)
                finish()
            }
        })
    }

    override fun initData() {}

    override fun initIntentData() {}

    override fun initResume() {}
    companion object{
        /**
         * Opened with no extras, as CustomerServiceActivity does after a non-empty result.
         */
        fun start(context: Context){
            val intent = Intent(context,CustomerServiceRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
