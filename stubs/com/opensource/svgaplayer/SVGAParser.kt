// Stand-in for the SVGA player's parser: decodes the asset as a plain image (the placeholder assets are PNG bytes).
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.BitmapFactory
import java.io.IOException

class SVGAParser(private val context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val bitmap = try {
            context.assets.open(name).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
        if (bitmap != null) callback?.onComplete(SVGAVideoEntity(bitmap)) else callback?.onError()
    }
}
