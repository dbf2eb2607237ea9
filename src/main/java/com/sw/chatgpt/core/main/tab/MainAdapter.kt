/*
 * Supplies ViewPager2 with the main screen's fragments by position.
 */
package com.sw.chatgpt.core.main.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.create.CreateFragment

/**
 * The three main tabs, in the order of MainTabHelper's titles: AI聊天, AI创作, AI助理.
 */
class MainAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    /**
     * Must stay equal to the number of pages that createFragment can tell apart.
     */
    override fun getItemCount(): Int = 3

    /**
     * Each call builds a new fragment; any position other than 0 or 1 falls through to the
     * assistant page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ChatFragment()
            1 -> CreateFragment()
            else -> AssistantFragment()
        }
    }
}
