/*
 * Builds a header view for the chat fragment's list that shows the given hot-word items in one
 * column. Tapping an item's content text with a non-empty answer adds two records through the
 * fragment's view model: the item's subTitle as the user's question, then its answer as an
 * automatic AI reply. initHeadView reads fragment.adapter and fragment.viewModel, so both must
 * exist before it is called.
 */
package com.sw.chatgpt.core.main.chat

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.adapter.ChatHeadAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding

class ChatHeadHelper(var fragment: ChatFragment,var binding: FragmentChatBinding,var items: MutableList<HotWordBean.Item>) {

    fun initHeadView(){
        // A null parent gives a detached view, which addHeaderView then attaches to the chat list.
        val headView = fragment.layoutInflater.inflate(R.layout.layout_chat_fragment_head,null,false)
        val headRv = headView.findViewById<RecyclerView>(R.id.rv_chat_list_head)
        val mHeadAdapter = ChatHeadAdapter()
        headRv.adapter = mHeadAdapter
        // A span count of 1 lays the items out as a single vertical column.
        headRv.layoutManager = GridLayoutManager(fragment.requireActivity(),1)
        mHeadAdapter.setNewInstance(items)

        mHeadAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_chat_head_content -> {
                    val answer = mHeadAdapter.data[position].answer!!
                    // Only items whose answer is not empty add anything; a tap on an item with an
                    // empty answer does nothing.
                    if(!TextUtils.isEmpty(answer)){ //answer不为空，插入自动问答数据，显示在头部
                        //用户问
                        val aiInfoBeanUser = ChatAIInfoBean(0L, false, -1, false, mHeadAdapter.data[position].subTitle!!, false, SpUser.getUserInfo().wxId, false)
                        // The question record is added before the answer record, so the answer
                        // follows its question.
                        fragment.viewModel.addAutoUserChatInfo(fragment.requireContext(),aiInfoBeanUser)

                        //AI自动问答的回答
                        val aiInfoBeanAI = ChatAIInfoBean(0L, false, -1, true, mHeadAdapter.data[position].answer!!, false, SpUser.getUserInfo().wxId, true)
                        fragment.viewModel.addAiAutoChatInfo(fragment.requireContext(),aiInfoBeanAI)
                    }
                }
            }
        }

        fragment.adapter.addHeaderView(headView)
        // After the header is attached, this loads stored chat records of type -1 through the view
        // model.
        fragment.viewModel.getAllChatAIInfoNoThinkingByType(fragment.requireContext(),-1)
    }
}
