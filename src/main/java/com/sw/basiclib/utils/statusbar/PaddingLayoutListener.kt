/*
 * Places a title bar below the status bar once the bar's height is known. Registered as a
 * global-layout listener, it sets the layout height to status bar + bar height + 3dp, and adds the
 * same amount minus the bar height as top padding.
 */
package com.sw.basiclib.utils.statusbar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar
import com.sw.basiclib.utils.DpAndPx

class PaddingLayoutListener(
    private val titleBar: View,
    private val layoutParams: ViewGroup.LayoutParams,
    private val activity: Activity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so that the resize triggered by these changes does not call the listener
        // again and keep growing the bar.
        titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        layoutParams.height =
            ImmersionBar.getStatusBarHeight(activity) + titleBar.height + DpAndPx.dp2px(3.0f)
        titleBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(activity) + DpAndPx.dp2px(3.0f),
            0,
            0
        )
    }
}
