/*
 * Shows a three-page swipeable onboarding guide, then opens the main screen. initData fills
 * guideItems, and initView hands that same list to GuideAdapter, so the list must be filled first
 * or the pager starts empty. A tap on a page's confirm button moves one page forward, or on the
 * last page closes the guide and starts MainActivity.
 */
package com.sw.chatgpt.core.guide

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.R
import com.sw.chatgpt.core.guide.bean.GuideItem
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.databinding.ActivityGuideBinding

class GuideActivity : BaseMvvmActivity<ActivityGuideBinding, BaseViewModel>() {

    private lateinit var adapter: GuideAdapter

    private var guideItems: ArrayList<GuideItem> = ArrayList()

    override fun initData() {
        // Each entry pairs an illustration with its tip image. The listener's page limit assumes
        // exactly these three entries.
        guideItems.add(GuideItem(R.mipmap.ic_bot_1, R.mipmap.ic_tip_1))
        guideItems.add(GuideItem(R.mipmap.ic_bot_2, R.mipmap.ic_tip_2))
        guideItems.add(GuideItem(R.mipmap.ic_bot_3, R.mipmap.ic_tip_3))
    }

    override fun initView() {
        adapter = GuideAdapter()
        binding.guideViewPager.adapter = adapter
        binding.guideViewPager.currentItem = 0
        binding.guideViewPager.isUserInputEnabled = true
        binding.guideViewPager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.guideViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        adapter.setNewInstance(guideItems)
    }

    override fun initIntentData() {

    }

    override fun initResume() {

    }

    override fun initListener() {
        // Advance to the next page, or leave the guide after the last one
        adapter.setOnItemChildClickListener { _, _, _ ->
            if (binding.guideViewPager.currentItem < 2) {
                binding.guideViewPager.currentItem = binding.guideViewPager.currentItem + 1
            } else {
                finish()
                startActivity(MainActivity::class.java)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return false
    }

    /**
     * Left empty without calling super, so the back button does nothing and the guide can only be
     * left through its last page.
     */
    override fun onBackPressed() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_guide
    }
}
