/*
 * Shows one customer-service record with its thread of replies, and lets the user answer by typed
 * text or by recorded speech. Intent extras fill the record fields, initView and initData draw the
 * header, and setData asks the view model for the replies. Each result on customerReplyResult is
 * reversed and passed through removeDate, then either replaces the list or goes in front of it, as
 * chosen by isLoadMore. setData and onLoadMore set isLoadMore before each request. A successful
 * send, seen on customerResult, clears the input and reloads.
 */
package com.sw.chatgpt.core.customer.core

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.customer.adapter.CustomerReplyAdapter
import com.sw.chatgpt.core.customer.entity.CustomerReplyBean
import com.sw.chatgpt.databinding.ActivityCustomerReplyBinding
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import java.util.ArrayList

/**
 * 回复内容
 */
class CustomerReplyActivity : BaseMvvmActivity<ActivityCustomerReplyBinding, CustomerReplyViewModel>(), OnLoadMoreListener {
    override fun getLayout(): Int = R.layout.activity_customer_reply

    /**
     * Identifies the record; every send and reply request from this screen carries it.
     */
    var recordId: Int = 0             //  回复id
    private var content: String = ""            //  回复内容
    private var isLoadMore = false              //  是否加载更多
    private var page = 1            //  页码
    private var createDate = ""        //  时间
    private var reType = 0          //  回复类型   1:支付问题,2:账号问题,3:申诉违规,4:其他问题 , 5:关于订单 , 6：发货问题
    private var mList: ArrayList<CustomerReplyBean.CustomerReply> = ArrayList()
    /**
     * Built on first use around mList.
     */
    private val mAdapter: CustomerReplyAdapter by lazy { CustomerReplyAdapter(mList) }

    override fun initIntentData() {
        recordId = intent.getIntExtra("RECORD_ID", 0)
        // A missing extra becomes the text "null", since toString on a null String? returns that.
        content = intent.getStringExtra("CONTENT").toString()
        createDate = intent.getStringExtra("CREATE_DATE").toString()
        reType = intent.getIntExtra("TYPE", 0)
    }

    override fun initResume() {
    }

    override fun initData() {
        binding.tvReplyContext.text = content
        setData()
    }

    override fun initView() {
        binding.tvReplyContext.ellipsize = TextUtils.TruncateAt.END
        initTitle("在线客服")
        // T becomes two spaces and dashes become slashes, so the date and time parts read apart.
        binding.tvCustomerReplyTime.text = createDate.replace("T", "  ").replace("-", "/")
        // Posting waits until the text has been laid out. If the last line has ellipsized
        // characters, the text was cut short and the expand button is shown.
        binding.tvReplyContext.post {
            val layout = binding.tvReplyContext.layout
            if (layout != null) {
                val lines = layout.lineCount
                if (lines > 0) {
                    if (layout.getEllipsisCount(lines - 1) > 0) {
                        binding.tvCustomerReplyMore.visibility = View.VISIBLE
                    } else {
                        binding.tvCustomerReplyMore.visibility = View.GONE
                    }
                }
            }
        }
        binding.rvCustomerReply.adapter = mAdapter
        val manager = LinearLayoutManager(this)
        binding.rvCustomerReply.layoutManager = manager
        // Any other value leaves the label's layout text in place.
        when (reType) {
            1 -> binding.tvReplyType.text = "支付问题"
            2 -> binding.tvReplyType.text = "账号问题"
            3 -> binding.tvReplyType.text = "申诉违规"
            4 -> binding.tvReplyType.text = "其他问题"
            5 -> binding.tvReplyType.text = "关于订单"
            6 -> binding.tvReplyType.text = "发货问题"
        }
    }

    override fun initListener() {
        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both selections flip together; initBottomView reads only ivChatEditChange to
                // choose text input or the hold-to-talk button.
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                binding.ivChatBgEditSpeech.isSelected = !binding.ivChatBgEditSpeech.isSelected
                initBottomView()
            }
        })

        //  长按一直录制
        binding.tvChatInfo.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Touching down opens the speech dialog, and non-empty recognised text is sent
                    // to the same record.
                    DialogHelper.show(this, StartListenDialog().setListener(object : SingleParameterListener<String> {
                        override fun onConfirm(t: String) {
                            if (!TextUtils.isEmpty(t)) {
                                viewModel.sendMsg(recordId, t)
                            }
                        }
                    }))
                    // Consuming the down event makes the later UP or CANCEL events come to this
                    // listener.
                    true
                }

                //  释放停止
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Releasing the button, or losing the gesture, ends recording through the event
                    // bus.
                    EventBusHelper.post(StopListenEvent())
                    true
                }

                else -> {
                    false
                }
            }
        }

        //  展开内容
        binding.tvCustomerReplyMore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Lifting single-line mode and ellipsizing shows the whole text, and the button is
                // hidden for good.
                binding.tvReplyContext.isSingleLine = false
                binding.tvReplyContext.ellipsize = null
                binding.tvCustomerReplyMore.visibility = View.GONE
            }
        })

        //  刷新数据
        binding.srlCustomerReply.setOnRefreshListener { setData() }

        //  发送信息
        binding.tvCustomerReplySend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Trimming drops every character up to a space, so input of only whitespace counts
                // as empty.
                val msg = binding.etCustomerReplySend.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showAtCenter("请输入消息")
                    return
                }
                viewModel.sendMsg(recordId, msg)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.customerResult.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                // Clearing happens only on a non-empty result, so a failed send keeps the typed
                // text.
                binding.etCustomerReplySend.setText(null)
                setData()
            }
        })

        viewModel.customerReplyResult.observe(this) {
            if (binding.srlCustomerReply.isRefreshing) {
                binding.srlCustomerReply.finishRefresh()
            }
            if (it == null || it.isEmpty()) {
                // A null or empty page marks loading as ended, and onLoadMore then returns early.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                // Only a fresh load replaces the list; a load-more page holds older replies, so it
                // goes in front of them.
                if (!isLoadMore) {
                    //  正序
                    it.reverse()
                    mAdapter.setList(removeDate(it))
                    binding.rvCustomerReply.smoothScrollToPosition(it.size)
                } else {
                    //  正序
                    it.reverse()
                    mAdapter.addData(0, removeDate(it))
                    mAdapter.loadMoreModule.loadMoreComplete()
                    binding.rvCustomerReply.smoothScrollToPosition(it.size)
                }
            }
        }
    }

    /**
     * Clears the date on each reply that is close in time to the first reply of its group, so only
     * that first reply shows a date. The code strips T, dashes and colons and reads the rest as a
     * number. For times A, A+300 and A+1000, the first starts a group at A. The second is 300 past
     * A, which is within 500, so its date is cleared and the group stays at A. The third is 1000
     * past A, so the let yields null, the elvis starts a new group at A+1000, and its date stays.
     */
    private fun removeDate(replies: MutableList<CustomerReplyBean.CustomerReply>) = replies.apply {
        var oldTime: Long? = null
        for (item in this) {
            val originTime = item.createDate.replace("T", "").replace("-", "").replace(":", "")
            try {
                // The let's result overwrites the assignment made inside it, so oldTime keeps the
                // group's first time.
                oldTime = oldTime?.let {
                    //  newDate
                    val newTime = originTime.toLong()
                    //  第一条信息
                    val firstTime: Long? = oldTime
                    oldTime = newTime
                    if (newTime - firstTime!! > 500) {
                        //  放到第一条
                        null
                    } else {
                        //  还是第一条
                        item.createDate = ""
                        firstTime
                    }
                } ?: originTime.toLong()
            } catch (e: Exception) {
                // A date that fails to parse keeps its text and leaves the current group
                // unchanged.
                e.printStackTrace()
            }
        }
    }

    override fun onLoadMore() {
        // Once the adapter has reported the end, no further request is made.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        // With the flag set, the next result is prepended instead of replacing the list.
        isLoadMore = true
        // The page number is incremented before the request, which asks for this record's
        // replies.
        page++
        viewModel.getCustomerReply(recordId)
    }

    private fun setData() {
        // A refresh, the first load and every successful send come here, so the next result
        // replaces the whole list.
        isLoadMore = false
        page = 1
        viewModel.getCustomerReply(recordId)
    }


    /**
     * Selected means speech mode, with the hold-to-talk text shown in place of the input box.
     */
    private fun initBottomView() {
        if (binding.ivChatEditChange.isSelected) {
            binding.etCustomerReplySend.visibility = View.GONE
            //   音频
            binding.tvChatInfo.visibility = View.VISIBLE
        } else {
            binding.etCustomerReplySend.visibility = View.VISIBLE
            //   音频
            binding.tvChatInfo.visibility = View.GONE
        }
    }

}
