/*
 * Renders a support conversation as a chat, one item_customer_reply row per reply, with load-more
 * paging. Each row's layout holds both a service-side bubble and a user-side bubble. The reply's
 * type decides which bubble is shown and filled, and the other one is hidden, so a recycled row
 * never shows both.
 */
package com.sw.chatgpt.core.customer.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.entity.CustomerReplyBean.CustomerReply
import com.sw.chatgpt.databinding.ItemCustomerReplyBinding
import com.sw.chatgpt.util.ImageUtils

class CustomerReplyAdapter(data: MutableList<CustomerReply>) :
    BaseQuickAdapter<CustomerReply, BaseDataBindingHolder<ItemCustomerReplyBinding>>(
        R.layout.item_customer_reply, data
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomerReplyBinding>,
        item: CustomerReply
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // A null or empty date hides the time row instead of showing blank text.
            if (!item.createDate.isNullOrEmpty()) {
                // Only the T separator is replaced, with two spaces; the rest of the timestamp is
                // shown as received.
                val date = item.createDate.replace("T", "  ")
                binding.tvCustomerReplyTime.text = date
                binding.tvCustomerReplyTime.visibility = View.VISIBLE
            } else {
                binding.tvCustomerReplyTime.visibility = View.GONE
            }
            // Type 1 is a reply from customer service and uses the bundled service avatar. Type 2
            // is the user's own message and uses the avatar URL from the user info cached in
            // SpUser.
            when (item.type) {
                1 -> {
                    binding.rlCustomerReplyUser.visibility = View.GONE
                    binding.rlCustomerReplyNpc.visibility = View.VISIBLE
                    binding.tvReplyNpc.text = item.content
                    ImageUtils.loadImg(binding.civReplyNpcPhoto, R.mipmap.ic_customer_service)
                }

                2 -> {
                    binding.rlCustomerReplyNpc.visibility = View.GONE
                    binding.rlCustomerReplyUser.visibility = View.VISIBLE
                    binding.tvReplyUser.text = item.content
                    ImageUtils.loadImg(binding.civReplyUserPhoto, SpUser.getUserInfo().imgUrl)
                }
            }
        }
    }
}
