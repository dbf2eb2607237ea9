/*
 * A FrameLayout that animates barrage rows across itself. showNext adds one row, slides it off to
 * the left and reposts itself every 2 seconds, cycling through sentenceList. The stop flag, the
 * index and the single next Runnable are shared by start, stop and detach, so repeated starts do
 * not stack pending steps.
 */
package com.sw.chatgpt.view.barrage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sw.chatgpt.util.ImageUtils

/**
 * Sends the sentences one after another from the right edge to the left, in two alternating
 * lanes, over and over until setStop(true).
 */
class BarrageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read by index modulo its current size on each step, so edits during a run take effect on the
     * next row; an empty list ends the loop.
     */
    var sentenceList: MutableList<Barrage> = ArrayList()
    private var stop = true
    private var index = 0
    private val density = resources.displayMetrics.density
    private val next = Runnable { showNext() }

    fun setStop(stop: Boolean) {
        this.stop = stop
        if (stop) {
            removeCallbacks(next)
            for (i in 0 until childCount) getChildAt(i).animate().cancel()
            removeAllViews()
        }
    }

    fun startBarrageView() {
        // Stopping first cancels any pending step and clears the rows already moving before the
        // index restarts at 0.
        setStop(true)
        if (sentenceList.isEmpty()) return
        stop = false
        index = 0
        post(next)
    }

    private fun showNext() {
        if (stop || sentenceList.isEmpty()) return
        // Not laid out yet: try again shortly.
        if (width == 0) {
            postDelayed(next, 200)
            return
        }
        // The index keeps growing, so the modulo wraps the list: with 3 sentences, steps 0, 1, 2
        // and 3 show items 0, 1, 2 and 0.
        val barrage = sentenceList[index % sentenceList.size]
        val item = createItem(barrage)
        item.translationX = width.toFloat()
        // Even steps use the top lane and odd steps start at half the view's height.
        item.translationY = if (index % 2 == 0) 0f else height / 2f
        addView(item, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Each row travels from +width to -width over 8 s while a new one starts every 2 s, so up
        // to four rows move at once; each removes itself when its animation ends.
        item.animate().translationX(-width.toFloat()).setDuration(8000)
            .setInterpolator(LinearInterpolator())
            .withEndAction { removeView(item) }
            .start()
        index++
        postDelayed(next, 2000)
    }

    private fun createItem(barrage: Barrage): View {
        val size = (20 * density).toInt()
        val pad = (4 * density).toInt()
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(pad, pad, pad * 3, pad)
        row.background = GradientDrawable().apply {
            setColor(0x66000000)
            cornerRadius = 14 * density
        }
        val avatar = ImageView(context)
        row.addView(avatar, LinearLayout.LayoutParams(size, size))
        ImageUtils.loadRound(avatar, barrage.item)
        val text = TextView(context)
        text.text = barrage.text
        text.textSize = 12f
        text.setTextColor(Color.WHITE)
        text.maxLines = 1
        text.setPadding(pad, 0, 0, 0)
        row.addView(text)
        return row
    }

    /**
     * Detaching stops further steps, but rows already added and their animations are left in
     * place.
     */
    override fun onDetachedFromWindow() {
        stop = true
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
