/*
 * Binds each AssistantBean.Item to an item_assistant_type row. It loads img as a rounded icon and
 * shows title and subTitle as text.
 */
package com.sw.chatgpt.core.main.assistant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.databinding.ItemAssistantTypeBinding
import com.sw.chatgpt.util.ImageUtils

/**
 * 智能助手列表适配器
 */
class AssistantAdapter : BaseQuickAdapter<AssistantBean.Item, BaseDataBindingHolder<ItemAssistantTypeBinding>>(
    R.layout.item_assistant_type
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemAssistantTypeBinding>, item: AssistantBean.Item) {
        // If the holder has no data binding, the row is left unbound and keeps whatever it last
        // displayed.
        val binding = holder.dataBinding ?: return
        ImageUtils.loadRound(binding.ivAssistantIcon, item.img)
        binding.tvAssistantContent.text = item.subTitle
        binding.tvAssistantName.text = item.title
    }

}
