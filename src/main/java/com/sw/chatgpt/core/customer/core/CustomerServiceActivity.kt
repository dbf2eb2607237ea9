/*
 * Collects a customer-service feedback form and submits it through CustomerServiceViewModel. The
 * user picks a problem type by tapping one of six labels, which is stored in type and highlighted
 * by replaceType. A contact method comes from a spinner and is stored in contactType, counted from
 * 1. The description is capped at mMaxNum characters by a TextWatcher. The send button checks
 * these fields in a fixed order and calls customerService only when every check passes, after
 * which a non-empty customerResult moves the user on to CustomerServiceRecordActivity.
 */
package com.sw.chatgpt.core.customer.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityCustomerServiceBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * 在线客服
 */
class CustomerServiceActivity : BaseMvvmActivity<ActivityCustomerServiceBinding, CustomerServiceViewModel>() {
    /**
     * 联系方式
     */
    private val contactTypeList = listOf("手机号码", "QQ", "微信")

    /**
     * Built lazily over the three contact labels on its first use in initView.
     */
    private val mAdapter: ArrayAdapter<String> by lazy {ArrayAdapter(this, android.R.layout.simple_list_item_1, contactTypeList)}

    /**
     * 问题类型
     */
    private var type = 0

    /**
     * 联系方式
     */
    private var contactType = 0

    /**
     * Upper bound on the description length: the counter shows current/mMaxNum, and longer input
     * is cut back to it.
     */
    private var mMaxNum = 300

    /**
     * Added to the field's length when the counter is drawn; it starts at 0, so the counter then
     * shows just the text length.
     */
    private var num = 0
    /**
     * 最后的
     * 问题类型
     */
    private var lastType = 0

    override fun getLayout(): Int = R.layout.activity_customer_service

    /**
     * Sets the title, turns the toolbar's right-hand text into the entry to the message history,
     * and marks the three required field labels with a red asterisk through Html.fromHtml.
     */
    override fun initView() {
        initTitle("在线客服")
        binding.toolbar.toolbarRight.text = "信息记录"
        binding.toolbar.toolbarRight.setBackgroundResource(R.drawable.shape_transparent_gradient_16dp)
        binding.toolbar.toolbarRight.visibility = View.VISIBLE
        binding.spinnerCustomer.adapter = mAdapter
        binding.tvCustomerType.text = Html.fromHtml("问题类型<font color = \"#E20707\">*</font>")
        binding.tvCustomerContent.text = Html.fromHtml("问题描述<font color = \"#E20707\">*</font>")
        binding.tvCustomerContact.text = Html.fromHtml("联系方式<font color = \"#E20707\">*</font>")
        // The spinner ends up with this adapter, because it replaces the one set just above; its
        // first item, the phone number, is position 0, which the selection listener maps to
        // contactType 1.
        val adapter = ArrayAdapter(this, R.layout.simple_list_item_spinner, contactTypeList)
        binding.spinnerCustomer.adapter = adapter
    }

    override fun initListener() {
        binding.tvCustomerSend.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Both fields are trimmed of spaces and control characters, meaning any char <= '
                // ', before they are checked.
                val desc = binding.etCustomerContent.text.toString().trim { it <= ' ' }
                val content = binding.etPhone.text.toString().trim { it <= ' ' }
                // Checks run in this order and stop at the first failure: type, contact method,
                // phone length, description, contact text. Only one toast is shown. A type of 0
                // means no label has been tapped yet.
                if (type == 0) {
                    ToastUtil.show("请选择反馈问题类型")
                } else if (contactType == 0) {
                    ToastUtil.show("请选择联系方式")
                } else if (contactType == 1 && (content.length < 7 || content.length > 13)) {
                    ToastUtil.show("请输入正确的手机号码")
                } else if (TextUtils.isEmpty(desc)) {
                    ToastUtil.show("请输入反馈内容")
                } else if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入联系方式")
                } else {
                    // The request is sent only when checkLogin() returns true; otherwise this
                    // handler shows nothing.
                    if (SpUser.checkLogin()) {
                        viewModel.customerService(type, contactType, content, desc)
                    }
                }
            }
        })
        binding.toolbar.toolbarRight.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                CustomerMessageActivity.start(this@CustomerServiceActivity)
            }
        })
        // Keeps the character counter current and trims input that goes beyond mMaxNum.
        binding.etCustomerContent.addTextChangedListener(object : TextWatcher { // 编辑框内容监听
            var wordNum: CharSequence? = null // 监听到的内容
            var selectionStart = 0
            var selectionEnd = 0
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wordNum = s
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: with 12 characters in the field and num at 0, the counter reads
                // "12/300".
                val current = num + (s?.length ?: 0)
                binding.tvCustomerNum.text = "$current/$mMaxNum"
                selectionStart = binding.etCustomerContent.selectionStart
                selectionEnd = binding.etCustomerContent.selectionEnd
                // When the text is over the limit, the range from one before the selection start
                // up to the selection end is removed. Typing a 301st character at the end puts the
                // cursor at 301 and deletes the range 300..301, leaving 300 characters. setText
                // then runs this watcher again, which finds the text within the limit and only
                // updates the counter.
                if (wordNum?.length!! > mMaxNum) { // 最大输入数
                    s!!.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    binding.etCustomerContent.setText(s)
                    binding.etCustomerContent.setSelection(tempSelection)
                    ToastUtil.show("最多输入${mMaxNum}字")
                }
            }
        })
        // The spinner position is shifted by one so that a contactType of 0 stays free to mean
        // nothing chosen; position 2 gives 3.
        binding.spinnerCustomer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                contactType = position + 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Each of the six labels sets type to its own number from 1 to 6, which is the value sent
        // to the view model, and then highlights itself.
        binding.tvCustomerType1.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 1
                replaceType(type)
            }
        })
        binding.tvCustomerType2.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 2
                replaceType(type)
            }
        })
        binding.tvCustomerType3.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 3
                replaceType(type)
            }
        })
        binding.tvCustomerType4.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 4
                replaceType(type)
            }
        })
        binding.tvCustomerType5.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 5
                replaceType(type)
            }
        })
        binding.tvCustomerType6.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 6
                replaceType(type)
            }
        })
    }

    override fun initData() {}

    override fun initIntentData() {}

    override fun initResume() {}

    /**
     * Only a non-empty result counts as success; it opens the confirmation screen and finishes
     * this one, so pressing back does not return to the filled form. Empty or null values are
     * ignored.
     */
    override fun initResponseListener() {
        viewModel.customerResult.observe(this) {
            if(!TextUtils.isEmpty(it)){
                CustomerServiceRecordActivity.start(this)
                finish()
            }
        }
    }

    /**
     * 高亮选中的问题类型，并恢复上一个选中项
     */
    @SuppressLint("ResourceType")
    private fun replaceType(type: Int) {
        // Restoring the old label first leaves only one label highlighted. When lastType is 0,
        // meaning nothing was chosen yet, replaceLastType matches no branch and does nothing.
        // Example: tapping label 3 after label 1 grays label 1, then highlights label 3 and sets
        // lastType to 3.
        if (lastType != type) replaceLastType(lastType)
        when (type) {
            1 -> {
                lastType = 1
                binding.tvCustomerType1.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType1.setTextColor(resources.getColor(R.color.white))
            }
            2 -> {
                lastType = 2
                binding.tvCustomerType2.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType2.setTextColor(resources.getColor(R.color.white))
            }
            3 -> {
                lastType = 3
                binding.tvCustomerType3.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType3.setTextColor(resources.getColor(R.color.white))
            }
            4 -> {
                lastType = 4
                binding.tvCustomerType4.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType4.setTextColor(resources.getColor(R.color.white))
            }
            5 -> {
                lastType = 5
                binding.tvCustomerType5.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType5.setTextColor(resources.getColor(R.color.white))
            }
            6 -> {
                lastType = 6
                binding.tvCustomerType6.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType6.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * 恢复上一个问题类型的未选中样式
     */
    @SuppressLint("ResourceType")
    private fun replaceLastType(oldType: Int) {
        // Only the background differs between the two states; the text stays white in both.
        when (oldType) {
            1 -> {
                binding.tvCustomerType1.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType1.setTextColor(resources.getColor(R.color.white))
            }
            2 -> {
                binding.tvCustomerType2.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType2.setTextColor(resources.getColor(R.color.white))
            }
            3 -> {
                binding.tvCustomerType3.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType3.setTextColor(resources.getColor(R.color.white))
            }
            4 -> {
                binding.tvCustomerType4.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType4.setTextColor(resources.getColor(R.color.white))
            }
            5 -> {
                binding.tvCustomerType5.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType5.setTextColor(resources.getColor(R.color.white))
            }
            6 -> {
                binding.tvCustomerType6.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType6.setTextColor(resources.getColor(R.color.white))
            }
        }
    }
    companion object{
        /**
         * Launches this screen with a plain intent that carries no extras, so the form opens with
         * no type or description chosen.
         */
        fun start(context: Context){
            val intent = Intent(context,CustomerServiceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
