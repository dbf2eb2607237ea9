package com.sw.chatgpt.core.main.chat.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.bean.HotWordBean

/**
 * Hot questions above the chat; a tap on the text is handled as a child click by ChatHeadHelper.
 */
class ChatHeadAdapter : BaseQuickAdapter<HotWordBean.Item, BaseViewHolder>(R.layout.item_chat_head) {

    init {
        addChildClickViewIds(R.id.tv_chat_head_content)
    }

    override fun convert(holder: BaseViewHolder, item: HotWordBean.Item) {
        holder.getView<TextView>(R.id.tv_chat_head_content).text = item.subTitle
    }
}
