/*
 * Renders the support messages the user has submitted, one item_customer_message row each, with
 * load-more paging. The numeric type and status codes of each message are mapped to fixed Chinese
 * labels, and the status also picks a text color and a trailing arrow icon. The row container is
 * registered as a child click target so that CustomerMessageActivity can open the reply thread for
 * it.
 */
package com.sw.chatgpt.core.customer.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.entity.CustomerMessageBean.CustomerMessage
import com.sw.chatgpt.databinding.ItemCustomerMessageBinding

class CustomerMessageAdapter(mData: MutableList<CustomerMessage>) :
    BaseQuickAdapter<CustomerMessage, BaseDataBindingHolder<ItemCustomerMessageBinding>>(
        R.layout.item_customer_message, mData
    ), LoadMoreModule {

    /**
     * Registering cl_customer_message is what makes the adapter's item-child click listener fire
     * when the whole row is tapped.
     */
    init {
        addChildClickViewIds(R.id.cl_customer_message)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomerMessageBinding>,
        item: CustomerMessage
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Type codes 1 to 6 map to payment, account, violation appeal, other, order and
            // delivery labels; any other code sets no text here.
            when (item.type) {
                1 -> {
                    binding.tvMessageType.text = "支付问题"
                }

                2 -> {
                    binding.tvMessageType.text = "账号问题"
                }

                3 -> {
                    binding.tvMessageType.text = "申诉违规"
                }

                4 -> {
                    binding.tvMessageType.text = "其他问题"
                }

                5 -> {
                    binding.tvMessageType.text = "关于订单"
                }

                6 -> {
                    binding.tvMessageType.text = "发货问题"
                }
            }
            // Status 1 is shown in green as submitted and status 2 in orange as awaiting reply,
            // each with a matching arrow drawn at the end of the text.
            when (item.status) {
                1 -> {
                    binding.tvMessageState.text = "已提交"
                    binding.tvMessageState.setTextColor(
                        ContextCompat.getColor(context, R.color.green_1CC560)
                    )
                    binding.tvMessageState.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, context.resources.getDrawable(R.mipmap.ic_arrow_left_green), null
                    )
                }

                2 -> {
                    binding.tvMessageState.text = "待回复"
                    binding.tvMessageState.setTextColor(
                        ContextCompat.getColor(context, R.color.orange_FFA53E0)
                    )
                    binding.tvMessageState.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, context.resources.getDrawable(R.mipmap.ic_arrow_left_orange), null
                    )
                }
            }
            // Replaces the T separator with two spaces and every hyphen with a slash, so the date
            // part reads with slashes instead of hyphens.
            val date = item.createDate.replace("T", "  ").replace("-", "/")
            binding.tvMessageContext.text = item.content
            binding.tvMessageTime.text = date
        }
    }
}
