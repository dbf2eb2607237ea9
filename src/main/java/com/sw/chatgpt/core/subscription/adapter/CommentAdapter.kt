/*
 * Binds each review row to its avatar, name and text, one view per CommentBean.Item field.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.util.ImageUtils

/**
 * User reviews on the subscription screen.
 */
class CommentAdapter : BaseQuickAdapter<CommentBean.Item, BaseViewHolder>(R.layout.item_subscription_comment) {

    override fun convert(holder: BaseViewHolder, item: CommentBean.Item) {
        // The img string is handed to ImageUtils.loadRound together with the avatar view.
        ImageUtils.loadRound(holder.getView<ImageView>(R.id.iv_comment_avatar), item.img)
        // A null name or content gives an empty TextView, because setText(null) shows nothing.
        holder.getView<TextView>(R.id.tv_comment_name).text = item.name
        holder.getView<TextView>(R.id.tv_comment_content).text = item.content
    }
}
