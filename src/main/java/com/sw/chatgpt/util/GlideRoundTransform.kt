/*
 * A Glide bitmap transformation keyed by its class id plus the corner radius, so results for
 * different radii are cached and compared separately.
 */
package com.sw.chatgpt.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Centre-crops the image, then rounds its corners by [corners] pixels.
 */
class GlideRoundTransform(private val corners: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping to the requested size first means the radius applies to the final output
        // bitmap.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, corners)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // For a radius of 8 the key text is ID followed by 8; equals and hashCode use the same two
        // parts, as Glide needs them to agree with the disk cache key.
        messageDigest.update("$ID$corners".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.corners == corners

    override fun hashCode(): Int = ID.hashCode() + corners

    companion object {
        private const val ID = "com.sw.chatgpt.util.GlideRoundTransform"
    }
}
