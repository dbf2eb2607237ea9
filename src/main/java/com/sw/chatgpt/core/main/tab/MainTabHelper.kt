/*
 * Sets up the main screen's three-tab pager. It turns off swiping, gives the pager its adapter,
 * and links a TabLayout to it with a custom icon-and-text view for each tab. Tab positions 0 to 2
 * map to fixed labels and drawables, and any other position throws, so the adapter and these
 * mappings must agree on three pages.
 */
package com.sw.chatgpt.core.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity

class MainTabHelper(private val activity: MainActivity) {

    private var firstClick = false

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // Swiping is off, so pages change only when a tab is selected.
        view_pager.isUserInputEnabled = false
        // A limit of 3 keeps every one of the three pages created while another one is shown.
        view_pager.offscreenPageLimit = 3
        view_pager.adapter = MainAdapter(activity)
        // The two false flags stop the mediator from rebuilding tabs when the adapter changes and
        // from animating the page switch when a tab is clicked.
        TabLayoutMediator(tab_layout, view_pager, false, false) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!firstClick) {
                    firstClick = true
                }
            }
        })
    }

    private fun getTabItemLayout(position: Int): View {
        // No parent is passed, so the root layout params from the XML are not applied to the tab
        // view.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.tab_layout_main, null)
        val image = inflate.findViewById<ImageView>(R.id.tab_image)
        val text = inflate.findViewById<TextView>(R.id.tab_text)

        // Both mappings throw for positions beyond 2 instead of returning 0 or an empty string, so
        // these guards only take effect if a mapping is changed to return those values.
        if (getTabIcon(position) != 0) {
            image.setImageResource(getTabIcon(position))
        }

        if (!TextUtils.isEmpty(getTabText(position))) {
            text.text = getTabText(position)
        }
        return inflate
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "AI聊天"
            1 -> "AI创作"
            2 -> "AI助理"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_ai_chat
            1 -> R.drawable.main_tab_ai_create
            2 -> R.drawable.main_tab_ai_assistant
            else -> throw IndexOutOfBoundsException()
        }
    }

}
