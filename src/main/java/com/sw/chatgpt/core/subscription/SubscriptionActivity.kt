/*
 * Shows the subscription screen and takes the user through a WeChat payment for a chosen
 * membership plan. vipView sets the header, plan grid and pay buttons from the cached user status.
 * It runs from initView and on every resume, and for statuses 1 and 2 it asks the view model for
 * the plan list. Picking a plan records its index in lastPosition. The unlock button turns that
 * plan into a server order, which is handed to the WeChat SDK. A later PayEvent opens a dialog
 * whose confirm queries the order and redraws the header.
 */
package com.sw.chatgpt.core.subscription

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.subscription.adapter.CommentAdapter
import com.sw.chatgpt.core.subscription.adapter.VipAdapter
import com.sw.chatgpt.core.subscription.bean.OrderBean
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.databinding.ActivitySubscriptionBinding
import com.sw.chatgpt.event.PayEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.MarqueeHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class supplies binding and viewModel; vipAdapter is built in initData and must exist
 * before initListener attaches its item click handler to it.
 */
class SubscriptionActivity : BaseMvvmActivity<ActivitySubscriptionBinding, SubscriptionViewModel>() {

    lateinit var vipAdapter: VipAdapter
    lateinit var commentAdapter: CommentAdapter
    /**
     * Index of the selected plan in vipAdapter.data, or -1 while none is chosen; the item click
     * handler and the plan-list observer write it, and the unlock button reads it.
     */
    private var lastPosition: Int = -1
    override fun initView() {
        vipView()
    }

    // Status 1: not a member, 2: VIP with an expiry date, 3: lifetime member
    private fun vipView() {
        ImageUtils.loadRound(binding.ivSubscriptionUserIcon, SpUser.getUserInfo().imgUrl)
        binding.tvSubscriptionUserName.text = SpUser.getUserInfo().name

        // Status 3 hides the plan grid and pay buttons and requests no plans; a status that
        // matches no branch leaves the views as they were.
        when (SpUser.getStatus()) {
            1 -> {
                binding.tvSubscriptionUserOutTime.text = "您还不是尊贵的会员"
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.tvSubscriptionUnlockVip.visibility = View.VISIBLE
                binding.tvSubscriptionWxPay.visibility = View.VISIBLE

                binding.ivSubscriptionVipIcon.setImageResource(R.mipmap.ic_subscription_vip_icon)
                binding.ivSubscriptionVipRightTitle.setImageResource(R.mipmap.ic_vip_right)
                binding.tvSubscriptionUserOutTime.setTextColor(resources.getColor(R.color.white))
                // The plan list is reloaded each time the header is redrawn, and the result
                // reaches the getMemberMoneyListResult observer.
                viewModel.getMemberMoneyList()
            }
            2 -> {
                binding.tvSubscriptionUserOutTime.text =
                    "VIP会员：" + SpUser.getOutDate() + "到期"
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.tvSubscriptionUnlockVip.visibility = View.VISIBLE
                binding.tvSubscriptionWxPay.visibility = View.VISIBLE

                binding.ivSubscriptionVipIcon.setImageResource(R.mipmap.ic_subscription_vip_gold_icon)
                binding.ivSubscriptionVipRightTitle.setImageResource(R.mipmap.ic_vip_right_gold)
                binding.tvSubscriptionUserOutTime.setTextColor(resources.getColor(R.color.yellow_FFEF62))
                viewModel.getMemberMoneyList()
            }
            3 -> {
                binding.tvSubscriptionUserOutTime.text = "终身会员"
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.tvSubscriptionUnlockVip.visibility = View.GONE
                binding.tvSubscriptionWxPay.visibility = View.GONE

                binding.ivSubscriptionVipIcon.setImageResource(R.mipmap.ic_subscription_vip_gold_icon)
                binding.ivSubscriptionVipRightTitle.setImageResource(R.mipmap.ic_vip_right_gold)
                binding.tvSubscriptionUserOutTime.setTextColor(resources.getColor(R.color.yellow_FFEF62))
            }
        }
    }

    override fun initIntentData() {
    }

    override fun initData() {
        // The IWXAPI is created and registered here; doWXPay reaches it through a null-safe call,
        // so a pay request made before this runs sends nothing.
        api = WXAPIFactory.createWXAPI(
            this,
            ConfigManager.getInstance().WECHAT_APP_ID, true
        )
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)

        vipAdapter = VipAdapter(this)
        commentAdapter = CommentAdapter()
        // Three plan cards per row; the comment list below uses a single-column grid.
        binding.rvSubscriptionVipType.layoutManager = GridLayoutManager(this, 3)
        binding.rvSubscriptionVipType.adapter = vipAdapter

        binding.rvSubscriptionComment.layoutManager = GridLayoutManager(this, 1)
        binding.rvSubscriptionComment.adapter = commentAdapter

        viewModel.getRandomImg()
        viewModel.getAppraiseList()
    }


    override fun initListener() {
        // Clears the previous selection, then marks the tapped plan, so one plan stays selected.
        // Example: plan 0 selected and plan 2 tapped gives data[0].select false, data[2].select
        // true and lastPosition 2. Tapping the selected plan clears it and marks it again.
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            if (lastPosition != -1) {
                (adapter as VipAdapter).data[lastPosition].select = false
            }
            if (!(adapter as VipAdapter).data[position].select) {
                adapter.data[position].select = true
                lastPosition = position
            }
            adapter.notifyDataSetChanged()
        }

        binding.tvSubscriptionUnlockVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only a user of type 1 can place an order; any other user is sent to the WeChat
                // login screen instead.
                if (SpUser.getUserInfo().type == 1) {
                    // No plan selected yet (e.g. list not loaded)
                    if (lastPosition !in vipAdapter.data.indices) {
                        return
                    }
                    // The order is created from the selected plan's id, and the response arrives
                    // through createWxOrderResult.
                    viewModel.createWxOrder(vipAdapter.data[lastPosition].id)
                } else {
                    startActivity(WxLoginActivity::class.java)
                }
            }
        })


        binding.ivSubscriptionBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Statuses 2 and 3 leave at once. Status 1 first sees ExitSubscriptionDialog,
                // where cancel closes the screen and confirm keeps the user here.
                if (SpUser.getStatus() > 1) {
                    finish()
                } else {
                    val dialog = ExitSubscriptionDialog()
                    dialog.setListener(object : OppositeListener {
                        override fun onConfirm() {
                        }

                        override fun onCancel() {
                            finish()
                        }
                    })
                    DialogHelper.show(this@SubscriptionActivity, dialog)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMemberMoneyListResult.observe(this) {
            it?.let {
                // If the first plan is not already selected, it becomes selected and lastPosition
                // is set to 0, so the unlock button has a default plan.
                if (it.list?.isNotEmpty()!!) {
                    if (!it.list?.get(0)?.select!!) {
                        it.list?.get(0)?.select = true
                        lastPosition = 0
                    }
                    // The first plan is also flagged to show its tip before the list reaches the
                    // adapter.
                    it.list?.get(0)?.isShowTip = true
                    vipAdapter.setNewInstance(it.list)
                }
            }
        }

        viewModel.createWxOrderResult.observe(this) {
            it?.let {
                // The order is stored in wxOrder because onPayEvent later needs its prepayId.
                wxOrder = it
                doWXPay(it)
            }
        }

        viewModel.queryWxOrderResult.observe(this) {
            it?.let {
                // A completed order query redraws the header and plan area from SpUser's current
                // status.
                vipView()
            }
        }

        viewModel.getRandomImgResult.observe(this) {
            it?.let {
                // An empty image list leaves the barrage view untouched.
                if (it.list?.size!! > 0) {
                    MarqueeHelper.barrageData(it, binding.barrageView)
                }
            }
        }

        viewModel.getAppraiseListResult.observe(this) {
            it?.let {
                // An empty comment list keeps whatever the adapter already shows.
                if (it.list?.size!! > 0) {
                    commentAdapter.setNewInstance(it.list!!)
                }
            }
        }
    }


    /**
     * Opts the activity into EventBus delivery, which onPayEvent depends on.
     */
    override fun useEventBus(): Boolean = true

    /**
     * This runs on the main thread because it shows a dialog. It does nothing until an order has
     * been created on this screen, since wxOrder stays null until then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent?) {
        wxOrder?.let {
            DialogHelper.show(this, PayDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    // The query sends the stored order's prepayId, and its result reaches
                    // queryWxOrderResult.
                    viewModel.queryWxOrder(wxOrder?.prepayId!!)
                }
            }))
        }
    }

    private var api: IWXAPI? = null
    private var wxOrder: OrderBean? = null
    /**
     * Builds the pay request from the server order's nonceStr, prepayId, timestamp and sign, plus
     * the app id and partner id from ConfigManager. The numeric timestamp is sent as its decimal
     * text, and packageValue is a fixed literal.
     */
    private fun doWXPay(data: OrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr
        req.partnerId = ConfigManager.getInstance().PARTNER_ID
        req.prepayId = data.prepayId
        req.packageValue = "Sign=WXPay"
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        api?.sendReq(req)
    }

    /**
     * Redrawing on every resume picks up a status change made while the screen was hidden, and for
     * statuses 1 and 2 it also reloads the plans.
     */
    override fun initResume() {
        vipView()
    }


    override fun getLayout(): Int  = R.layout.activity_subscription
}
