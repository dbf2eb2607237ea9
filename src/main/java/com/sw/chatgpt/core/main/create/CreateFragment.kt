/*
 * Shows creation templates in a three-column grid. initData sets up the grid and asks the view
 * model for the list. initResponseListener observes the result and fills the adapter. Tapping a
 * template opens CreateDetailActivity with that item, and the "my" text opens CreateMyActivity.
 */
package com.sw.chatgpt.core.main.create

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateMyActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.databinding.FragmentCreateBinding
import com.sw.chatgpt.listener.OnFastClickListener

/**
 * description : 创作
 */
class CreateFragment : BaseMvvmFragment<FragmentCreateBinding, CreateViewModel>() {

    private val mAdapter by lazy { CreateAdapter() }
    private var mBean = CreateBean()

    override fun useEventBus(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_create
    }

    override fun initIntentData() {

    }

    override fun initView() {
    }

    override fun initData() {
        binding.rvCreateContent.layoutManager = GridLayoutManager(actContext,3)
        binding.rvCreateContent.adapter = mAdapter
        viewModel.getAICreateLists()
    }

    override fun initResume() {
    }

    override fun initListener() {
        binding.tvCreateMy.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(CreateMyActivity::class.java)
            }
        })

        // adapter.data holds CreateBean.Item entries, so the cast gives the tapped template.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            CreateDetailActivity.start(requireContext(),adapter.data[position] as CreateBean.Item)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetAICreateList().observe(this){
            // A null or empty response leaves the grid as it was; for example, a reply with 0
            // items keeps the templates already shown.
            if(it != null && it.list.size > 0){
                mAdapter.setList(it.list)
                mBean = it
            }
        }
    }

}
