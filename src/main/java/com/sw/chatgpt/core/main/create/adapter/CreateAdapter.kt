/*
 * Binds each CreateBean.Item into item_create_content. ImageUtils loads the picture from item.img,
 * and the title and subtitle fill the two text views. LoadMoreModule is mixed in for the library's
 * load-more support.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.util.ImageUtils

class CreateAdapter : BaseQuickAdapter<CreateBean.Item, BaseViewHolder>(R.layout.item_create_content),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CreateBean.Item) {
        val contentIv = holder.getView<ImageView>(R.id.iv_create_content)
        val userNumTv = holder.getView<TextView>(R.id.tv_create_user_num)
        val typeNameTv = holder.getView<TextView>(R.id.tv_create_type_name)
        val typeDescTv = holder.getView<TextView>(R.id.tv_create_type_desc)

        ImageUtils.loadImg(contentIv,item.img)
        // The usage count string is followed by "人使用"; for example, "12" shows as "12人使用".
        userNumTv.text = item.useCount + "人使用"
        typeNameTv.text = item.title
        typeDescTv.text = item.subTitle
    }
}
