/*
 * Binds each membership plan row from its VIPBean.Item: the title, the price with a currency sign
 * in front, an optional tip, and the selected state.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VIPBean

/**
 * Membership plans; the selected plan's row is drawn selected.
 */
class VipAdapter(context: Context) : BaseQuickAdapter<VIPBean.Item, BaseViewHolder>(R.layout.item_vip) {

    override fun convert(holder: BaseViewHolder, item: VIPBean.Item) {
        holder.getView<TextView>(R.id.tv_vip_name).text = item.title
        // For example, price "30" is shown as ¥30.
        holder.getView<TextView>(R.id.tv_vip_price).text = "¥" + item.price
        // INVISIBLE rather than GONE keeps the tip's space, so rows with and without a tip keep
        // the same layout.
        holder.getView<TextView>(R.id.tv_vip_tip).visibility = if (item.isShowTip) View.VISIBLE else View.INVISIBLE
        // The row only shows a new select value after it is rebound, so whoever changes the flags
        // must notify the adapter.
        holder.itemView.isSelected = item.select
    }
}
