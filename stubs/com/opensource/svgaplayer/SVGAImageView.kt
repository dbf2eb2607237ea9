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

    /** The still frame is all there is to show, so starting and stepping change nothing. */
    fun startAnimation() {
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
    }
}
