// Stand-in for the SVGA player's view: shows the entity's frame as a still image; no animation engine.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var videoItem: SVGAVideoEntity? = null
        set(value) {
            field = value
            setImageBitmap(value?.bitmap)
        }

    /** 0 = repeat without end. */
    var loops: Int = 0

    var isAnimating: Boolean = false
        private set

    fun startAnimation() {
        isAnimating = videoItem != null
    }

    /** Shows the (only) frame; plays when andPlay, else stays still. */
    fun stepToFrame(frame: Int, andPlay: Boolean) {
        isAnimating = andPlay && videoItem != null
    }
}
