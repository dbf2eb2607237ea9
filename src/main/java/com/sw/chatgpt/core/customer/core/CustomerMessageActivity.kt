/*
 * Shows the user's support-message history as a paged, pull-to-refresh list and opens
 * CustomerReplyActivity for a tapped message. Both refresh and load-more request a page from
 * CustomerMessageViewModel. The single customerResult observer then reads isLoadMore, set by
 * whichever path ran last, to decide whether that page replaces or extends the adapter data. Each
 * path therefore sets page and isLoadMore before calling the view model.
 */
package com.sw.chatgpt.core.customer.core

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.adapter.CustomerMessageAdapter
import com.sw.chatgpt.core.customer.entity.CustomerMessageBean.CustomerMessage
import com.sw.chatgpt.databinding.ActivityCustomerMessageBinding
import com.sw.chatgpt.util.FastClickUtil
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class CustomerMessageActivity : BaseMvvmActivity<ActivityCustomerMessageBinding, CustomerMessageViewModel>(),
    OnLoadMoreListener {

    private var isLoadMore = false
    private var mList = ArrayList<CustomerMessage>()
    private val mAdapter by lazy { CustomerMessageAdapter(mList) }
    private var page = 1

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomerMessageActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_customer_message
    }

    override fun initIntentData() {}

    override fun initData() {
        setData()
    }

    override fun initResume() {}

    override fun initView() {
        initTitle("信息记录")
        binding.rvCustomerMessage.adapter = mAdapter
        // A grid with one span lays the rows out as a single column.
        binding.rvCustomerMessage.layoutManager = GridLayoutManager(this, 1)
        mAdapter.setEmptyView(R.layout.item_customer_message_empty)
    }

    override fun initListener() {
        binding.srlCustomerMessage.setOnRefreshListener {
            setData()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (FastClickUtil.isFastClick(view.id)) return@setOnItemChildClickListener
            // The adapter's data holds every appended page, so the position maps directly to the
            // tapped row.
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.cl_customer_message -> {
                    val bundle = Bundle()
                    bundle.putInt("RECORD_ID", item.id)
                    bundle.putString("CONTENT", item.content)
                    bundle.putInt("TYPE", item.type)
                    bundle.putString("CREATE_DATE", item.createDate)
                    startActivity(Intent(this, CustomerReplyActivity::class.java).putExtras(bundle))
                }
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initResponseListener() {
        viewModel.customerResult.observe(this) {
            // Stops the refresh spinner however the request ended, because the view model also
            // posts null when the request fails.
            if (binding.srlCustomerMessage.isRefreshing) {
                binding.srlCustomerMessage.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                if (!isLoadMore) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                // A null or empty page, including a failed request, marks load-more as ended with
                // the end view shown, and later onLoadMore calls then return early.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun onLoadMore() {
        // Once loading has ended, no further page is requested. For example, refresh loads page 1,
        // scrolling appends pages 2 and 3, and an empty page 4 ends the sequence.
        if (LoadMoreStatus.End === mAdapter.loadMoreModule.loadMoreStatus) {
            return
        }
        isLoadMore = true
        page++
        viewModel.customerService(page)
    }

    private fun setData() {
        // Resets paging so the next result replaces the list starting from page 1.
        isLoadMore = false
        page = 1
        viewModel.customerService(page)
    }

}
