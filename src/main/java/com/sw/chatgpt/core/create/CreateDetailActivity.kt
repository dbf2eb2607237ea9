/*
 * Collects a word count and keywords for one creation item and asks the view model for
 * AI-generated text, then shows the result with a copy button. start() puts the item into the
 * intent, initIntentData() reads it back and initView() fills the labels from it. A confirm click
 * passes a ban-time check and check(), then calls getAICreate and shows the thinking dialog. The
 * observers in initResponseListener() close that dialog, show the result or reset the button, and
 * raise the ban or sensitive-word dialogs. The button's text doubles as state, and `content` keeps
 * the last result for copying.
 */
package com.sw.chatgpt.core.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.chat.dialog.SensitiveAlertDialog
import com.sw.chatgpt.core.create.dialog.ThinkingDialog
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.databinding.ActivityCreateDetailBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.MarqueeHelper
import com.sw.chatgpt.util.SensitiveWordUtil

class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, CreateViewModel>() {

    companion object {
        private const val KEY_CREATE_ITEM_BEAN = "key_create_item_bean"

        @JvmStatic
        fun start(context: Context, item: CreateBean.Item) {
            context.startActivity(
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra(KEY_CREATE_ITEM_BEAN, item)
            )
        }
    }

    private var bean: CreateBean.Item? = null

    /**
     * Built in initData(), so initResponseListener() assumes it is non-null when a result arrives.
     */
    private var dialog: ThinkingDialog? = null //文案生成dialog

    /**
     * Set just before each request from the validated field, so it never exceeds 1000.
     */
    private var maxNum = 0

    /**
     * Last generated text; the copy button copies this rather than the on-screen text.
     */
    private var content = ""

    override fun getLayout(): Int {
        return R.layout.activity_create_detail
    }

    override fun initIntentData() {
        // The extra must be present, because casting a missing extra to the non-null type throws.
        bean = intent.getSerializableExtra(KEY_CREATE_ITEM_BEAN) as CreateBean.Item
    }

    override fun initData() {
        viewModel.getChatMarquee() //聊天页-走马灯
        dialog = ThinkingDialog(this@CreateDetailActivity) //思考dialog
    }

    override fun initView() {
        binding.clResult.visibility = View.GONE
        initTitle(bean?.title.toString())
        // Html.fromHtml turns "&lt;" into "<", so the hint reads as "< countMax".
        binding.etCreateDetailWorkNum.hint = Html.fromHtml("请输入字数(&lt; " + bean?.countMax + ")") //提示信息
        binding.tvCreateDetailKeyWord.text = bean?.childTitle //关键词主标题
        binding.etCreateDetailKeyWord.hint = bean?.childSubTitle //关键词副标题
    }

    override fun initListener() {
        //-------------------------------------防止快速点击-------------------------------------//
        binding.clChatMarquee.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@CreateDetailActivity, MarqueeShowDialog()) //走马灯弹框
            }
        })
        binding.tvCreateDetailConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Blocks generation while the stored alert end time lies in the future; for
                // example, an end time one hour from now gives a positive difference and shows the
                // banned dialog instead.
                if (DateUtil.getStringToDate(
                        SpUser.getAlertEndTime(),
                        "yyyy-MM-dd HH:mm:ss"
                    ) > 0
                    &&
                    DateUtil.getStringToDate(
                        SpUser.getAlertEndTime(),
                        "yyyy-MM-dd HH:mm:ss"
                    ) - System.currentTimeMillis() > 0 //现在时间小于解封时间
                ) {
                    DialogHelper.show(this@CreateDetailActivity, BannedAlertDialog())
                } else {
                    //true 生成请求  false check中处理
                    if (check()) {
                        maxNum = binding.etCreateDetailWorkNum.getText().toString().toInt()

                        viewModel.getAICreate(
                            bean?.id!!,
                            binding.etCreateDetailKeyWord.getText().toString(),
                            maxNum,
                            TextUtils.equals(
                                "重新生成",
                                binding.tvCreateDetailConfirm.getText()
                            )
                        )
                        dialog?.show()
                        // The result observer later replaces this text with "重新生成" on success or
                        // "AI生成" on a null result.
                        binding.tvCreateDetailConfirm.text = "生成中..."
                    }
                }
            }
        })
        binding.tvCreateDetailResultCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val copyStr = binding.tvCreateDetailResult.getText()
                // The visible text is only used to decide whether anything has been generated yet,
                // while the copied value comes from `content`.
                if (copyStr.length > 0) {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager //获取剪贴板管理器
                    val clip = ClipData.newPlainText("Label", content)
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.show("已复制到粘贴板~")
                }
            }
        })
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetAICreate()
            .observe(this@CreateDetailActivity)
            { createRecordBean ->
                if (dialog?.isShowing!!) {
                    dialog?.cancel()
                }
                if (createRecordBean != null) {
                    // Kept in `content` so a later copy gets the same text that is shown below.
                    content = createRecordBean.content.toString()
                    binding.clResult.visibility = View.VISIBLE
                    binding.tvCreateDetailResult.setText(content)
                    binding.tvCreateDetailConfirm.text = "重新生成"
                } else {
                    binding.tvCreateDetailConfirm.text = "AI生成"
                }
            }

        viewModel.getSendViolationInfoResult()
            .observe(this@CreateDetailActivity) { violationInfoBean ->
                if (violationInfoBean != null) {
                    // A non-empty end time from the violation report means a ban was set, so the
                    // banned dialog is shown; otherwise only the sensitive-word warning appears.
                    if (!TextUtils.isEmpty(violationInfoBean.violationEndTime)) {
                        //说明便设置过结束时间了
                        DialogHelper.show(this@CreateDetailActivity, BannedAlertDialog())
                    } else {
                        //没设置结束时间
                        DialogHelper.show(this@CreateDetailActivity, SensitiveAlertDialog())
                    }
                }
            }
        viewModel.getGetChatMarqueeResult()
            .observe(this@CreateDetailActivity) { chatMarqueeBean ->
                if (chatMarqueeBean != null) {
                    // Only fills the marquee views when the request returned data; its click opens
                    // MarqueeShowDialog.
                    MarqueeHelper.initMarquee(
                        chatMarqueeBean,
                        binding.clChatMarquee,
                        binding.tvMarquee
                    )
                }
            }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: word count present, word count
     * not above 1000, keyword present, remaining usage count, then sensitive words.
     */
    private fun check(): Boolean {
        if (binding.etCreateDetailWorkNum.getText().length == 0) {
            ToastUtil.showAtCenter("请输入字数")
            return false
        }
        // The limit is strict; 1000 passes and 1001 is rejected.
        if (binding.etCreateDetailWorkNum.getText().toString().toInt() > 1000) {
            ToastUtil.showAtCenter("字数输入小于1000")
            return false
        }
        if (binding.etCreateDetailKeyWord.getText().length == 0) {
            ToastUtil.showAtCenter("关键字不能为空")
            return false
        }

        //检测次数
        if (SpUser.getCountLimit() <= 0) {
            if (AdConfig.OPEN_WECHAT_AND_AD) {
                DialogHelper.show(
                    this@CreateDetailActivity,
                    OpenVipDialog().setListener(object : OppositeListener {
                        override fun onConfirm() {
                            //升级会员
                            this@CreateDetailActivity.startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {
                        }
                    })
                )
            } else {
                DialogHelper.show(this@CreateDetailActivity, SeeTomorrowDialog())
            }
            return false
        }
        //获取敏感词库成功
        if (SpSensitiveWord.getWordsInit()) {
            //检索
            if (SensitiveWordUtil.contains(binding.etCreateDetailKeyWord.getText().toString())) {
                ToastUtil.showAtCenter("存在敏感词，请重新输入")
                //显示
                binding.tvSensitive.setVisibility(View.VISIBLE)

                // Reports the violation; the observer on getSendViolationInfoResult then shows the
                // ban or warning dialog.
                viewModel.sendViolationInfo()
                return false
            } else {
                binding.tvSensitive.setVisibility(View.GONE)
                return true
            }
        }
        // The list has not loaded, so a reload is requested and this attempt fails; the user has
        // to press confirm again once the words are available.
        viewModel.getWord()
        ToastUtil.show("网络异常，请稍后重试")
        return false
    }
}
