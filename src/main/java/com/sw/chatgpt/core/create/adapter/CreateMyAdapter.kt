/*
 * Binds each created-record item into an item_create_my row and supports load-more paging. The
 * two-argument convert fills every view from the item. The payload overload lets a caller notify
 * with R.id.iv_create_select as the payload to refresh only the selection icon's state, so
 * toggling isDelete need not rebind the whole row.
 */
package com.sw.chatgpt.core.create.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean.Item

class CreateMyAdapter : BaseQuickAdapter<CreateRecordBean.Item, BaseViewHolder>(R.layout.item_create_my),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Item) {

        val tvType = holder.getView<TextView>(R.id.tv_create_my_type)
        val tvCount = holder.getView<TextView>(R.id.tv_create_my_max_num)
        val tvDate = holder.getView<TextView>(R.id.tv_create_my_date)
        val etContent = holder.getView<TextView>(R.id.et_create_my_content)
        val ivSelect = holder.getView<ImageView>(R.id.iv_create_select)

        // The selection icon is visible only in edit mode, and its selected state mirrors isDelete
        // to mark rows picked for deletion.
        if (item.isEdit) {
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.GONE
        }
        ivSelect.isSelected = item.isDelete
        tvType.text = item.title
        // Counts the characters of the content, so a 12-character text shows as "12字".
        tvCount.text = item.content.length.toString() + "字"
        // The timestamp's T becomes two spaces and a trailing .000+00:00 becomes one space; any
        // other fraction or offset is shown as received.
        tvDate.text =
            item.createDate.toString().replace("T", "  ").replace(".000+00:00", " ")
        etContent.text = item.content
    }

    override fun convert(holder: BaseViewHolder, item: Item, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val ivSelect = holder.getView<ImageView>(R.id.iv_create_select)
            val payload = payloads[0] as Int
            when (payload) {
                R.id.iv_create_select
                -> ivSelect.isSelected = item.isDelete
            }
        }
    }


}
