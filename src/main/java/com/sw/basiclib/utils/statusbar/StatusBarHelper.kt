package com.sw.basiclib.utils.statusbar

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sw.basiclib.base.BaseActivity

object StatusBarHelper {
    /**
     * Lays the page under a transparent status bar with dark icons, and once [titleBar] is laid out
     * grows it by the status-bar height (PaddingLayoutListener).
     */
    @JvmStatic
    fun initFragmentStatusBar(activity: BaseActivity, titleBar: View) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
        titleBar.viewTreeObserver.addOnGlobalLayoutListener(
            PaddingLayoutListener(titleBar, titleBar.layoutParams, activity)
        )
    }
}
