/*
 * Shows the assistant presets in a one-column list and opens a chat for the one the user taps.
 * initData creates the adapter and asks the view model for the list. initResponseListener observes
 * the result and fills the adapter with it. initListener validates the tapped item and starts
 * ChatActivity. The adapter is lateinit and only assigned in initData, so initListener must run
 * after initData.
 */
package com.sw.chatgpt.core.main.assistant

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantAdapter
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.databinding.FragmentAssistantBinding

/**
 * 智能助手功能页面
 */
class AssistantFragment : BaseMvvmFragment<FragmentAssistantBinding, AssistantViewModel>() {

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AssistantAdapter

    override fun getLayout(): Int = R.layout.fragment_assistant

    override fun useEventBus(): Boolean = false

    override fun initIntentData() {
    }

    override fun initResume() {
    }

    override fun initView() {
    }

    override fun initData() {
        adapter = AssistantAdapter()
        // A span count of 1 gives a single vertical column, laid out like a plain list.
        binding.rvAssistant.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvAssistant.adapter = adapter
        viewModel.getAssistants()
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as AssistantBean.Item
            // A preset needs both a question and an answer; if either is empty, a toast is shown
            // and no chat starts.
            if (TextUtils.isEmpty(bean.question) || TextUtils.isEmpty(bean.answer)) {
                ToastUtil.show("预选问题设置错误！！！！")
                return@setOnItemClickListener
            }
            ChatActivity.start(requireContext(), bean.title, bean.id, bean.question, bean.answer)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAssistantsResult.observe(this) {
            // A failed request posts null, and a response without a list is skipped too, so
            // whatever the list already shows stays.
            it?.let { bean ->
                val list = bean.list ?: return@let
                // An empty list is skipped just like a missing one, so the items already shown
                // stay.
                if (list.size > 0) {
                    adapter.setNewInstance(list)
                }
            }
        }
    }

}
