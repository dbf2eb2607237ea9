/*
 * Shows the user's saved creations and lets them be picked and deleted while in edit mode.
 * initData attaches the adapter and asks the view model for the list. Each arriving list gets the
 * current edit flag copied into its rows before it replaces the adapter data, so rows loaded
 * during edit mode still show their selectors. The edit button flips isEdit through setEdit.
 * Delete sends the ids of the picked rows, and a true delete result asks for the list again, which
 * then replaces the shown rows.
 */
package com.sw.chatgpt.core.create

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.adapter.CreateMyAdapter
import com.sw.chatgpt.databinding.ActivityCreateMyBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * The user's saved creations. In edit mode a tap selects or unselects a row, and delete removes
 * the selected rows, then the list is reloaded.
 */
class CreateMyActivity : BaseMvvmActivity<ActivityCreateMyBinding, CreateViewModel>() {

    private val adapter = CreateMyAdapter()
    /**
     * Screen-wide mode flag; setEdit and the list observer copy it into every row's isEdit, which
     * the adapter draws from.
     */
    private var isEdit = false

    override fun getLayout(): Int = R.layout.activity_create_my

    override fun initIntentData() {
    }

    override fun initData() {
        binding.rvCreateMy.layoutManager = LinearLayoutManager(this)
        binding.rvCreateMy.adapter = adapter
        viewModel.getUserAICreateLists()
    }

    override fun initView() {
        initTitle("我的创作")
        // Runs setEdit once so the edit text and the hidden delete button are set before any list
        // arrives.
        setEdit(false)
    }

    override fun initListener() {
        binding.tvCreateMyEdit.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                setEdit(!isEdit)
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            if (isEdit) {
                val item = adapter.data[position]
                item.isDelete = !item.isDelete
                // Only this row is refreshed, with the selector's view id passed as the payload.
                adapter.notifyItemChanged(position, R.id.iv_create_select)
            }
        }
        binding.tvCreateMyDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // For example, rows with ids 4, 7 and 9 where 4 and 9 are picked give [4, 9]; with
                // nothing picked the array is empty and no request is made.
                val ids = adapter.data.filter { it.isDelete }.map { it.id }.toIntArray()
                if (ids.isNotEmpty()) {
                    viewModel.getDeleteAICreate(ids)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetUserAICreateLists().observe(this) {
            // A failed request keeps the rows already shown.
            if (it == null) return@observe
            // A body without a list becomes an empty list, so the screen clears rather than
            // keeping old rows.
            val list = it.list ?: mutableListOf()
            // Rows arrive with isEdit false; the reload after a delete happens in edit mode, so
            // without this the selectors would vanish.
            list.forEach { item -> item.isEdit = isEdit }
            adapter.setList(list)
        }
        viewModel.getGetDeleteAICreate().observe(this) {
            // A false result leaves the current rows and their picks in place.
            if (it) {
                viewModel.getUserAICreateLists()
            }
        }
    }

    override fun initResume() {
    }

    private fun setEdit(edit: Boolean) {
        isEdit = edit
        binding.tvCreateMyEdit.text = if (edit) "完成" else "编辑"
        binding.tvCreateMyDelete.visibility = if (edit) View.VISIBLE else View.GONE
        adapter.data.forEach {
            it.isEdit = edit
            // Leaving edit mode drops every pick, so the next edit session starts with nothing
            // selected.
            if (!edit) it.isDelete = false
        }
        // A full refresh, because the flags of every row may have changed.
        adapter.notifyDataSetChanged()
    }
}
