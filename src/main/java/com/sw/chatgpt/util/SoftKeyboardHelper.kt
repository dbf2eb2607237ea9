package com.sw.chatgpt.util

import android.content.Context
import android.graphics.Rect
import android.view.View

class SoftKeyboardHelper(private val context: Context) {

    interface SoftKeyboardListener {
        fun onSoftKeyboardShow(softKeyboardHeight: Int)
        fun onSoftKeyboardHide(softKeyboardHeight: Int)
    }

    /**
     * Watches the root's layouts: when the visible frame is more than 100 dp shorter than the
     * window, the keyboard counts as shown. The listener hears only changes. A null root does
     * nothing.
     */
    fun setKeyboardListener(root: View?, l: SoftKeyboardListener) {
        if (root == null) return
        val threshold = 100 * context.resources.displayMetrics.density
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val height = root.rootView.height - frame.bottom
            val show = height > threshold
            if (show != shown) {
                shown = show
                if (show) l.onSoftKeyboardShow(height) else l.onSoftKeyboardHide(height)
            }
        }
    }
}
