/*
 * Binds each GuideItem to a pager page by setting its two images. It also registers the confirm
 * button so that GuideActivity's child-click listener receives its taps.
 */
package com.sw.chatgpt.core.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.guide.bean.GuideItem
import com.sw.chatgpt.databinding.ItemGuideBinding

class GuideAdapter : BaseQuickAdapter<GuideItem, BaseDataBindingHolder<ItemGuideBinding>>
    (R.layout.item_guide, null), LoadMoreModule {

    init {
        // Without this registration, the activity's setOnItemChildClickListener would never fire
        // for the confirm button.
        addChildClickViewIds(R.id.tv_confirm)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGuideBinding>, item: GuideItem) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the page stays without images.
        dataBinding?.let {
            it.ivGuideBot.setImageResource(item.bot)
            it.ivGuideTip.setImageResource(item.tip)
        }
    }
}
