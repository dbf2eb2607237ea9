/*
 * Wraps Glide requests that load a URL or a drawable resource id into an ImageView. Each overload
 * adds one style: center crop with a thumbnail, a fixed decode size, rounded corners through
 * GlideRoundTransform, or a circle crop. Every request starts from the view's own context, so
 * Glide ties the load to that context's lifecycle. The String overloads share one two-branch
 * shape, and the Int overloads skip the avatar swap.
 */
package com.sw.chatgpt.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * The URL loaders here swap the head.png avatar address for ai_head.png before loading. The ==
 * check compares string content, so a null path never matches and is passed through as is.
 */
object ImageUtils {
    /**
     * 加载图片，传递url地址过来
     * @param imageView
     * @param filePath
     */
    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath: String?) {
        // Only this exact text matches, so the same address with a query string or a different
        // scheme takes the else branch.
        if (filePath == "https://cdn.example/static/head/head.png"){
            // centerCrop fills the view and trims the overflow, while thumbnail(0.3f) first shows
            // a copy at 30% of the full size until the full image arrives.
            Glide.with(imageView.context)
                .load("https://cdn.example/static/head/ai_head.png")
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }else {
            Glide.with(imageView.context)
                .load(filePath)
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }
    }

    /**
     * 加载图片 image
     * @param imageView
     * @param filePath
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        if (filePath == "https://cdn.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load("https://cdn.example/static/head/ai_head.png")
                .into(imageView)
        }else {
            Glide.with(imageView.context)
                .load(filePath)
                .into(imageView)
        }
    }

    /**
     * 加载图片, 传递资源id过来
     * @param imageView
     * @param filePath
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: Int) {
        // The Int is loaded as a drawable resource id, with no cropping or sizing options.
        Glide.with(imageView.context).load(filePath).into(imageView)
    }

    /**
     * 加载图片 image 需要传递测量后的图片大小
     * @param imageView
     * @param filePath
     * @param width
     * @param height
     */
    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        if (filePath == "https://cdn.example/static/head/head.png"){
            // override fixes the decoded size at width x height pixels, so a 200 x 100 call
            // decodes to those bounds whatever the view measures. AUTOMATIC lets Glide choose what
            // to keep in its disk cache based on where the image comes from.
            Glide.with(imageView.context)
                .load("https://cdn.example/static/head/ai_head.png")
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height))
                .into(imageView)
        }else {
            Glide.with(imageView.context)
                .load(filePath)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height))
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?, corners: Int) {
        // corners is handed to GlideRoundTransform unchanged, and the same 30% thumbnail is shown
        // first.
        if (url == "https://cdn.example/static/head/head.png"){
            Glide.with(view.context)
                .load("https://cdn.example/static/head/ai_head.png")
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(GlideRoundTransform(corners)))
                .thumbnail(0.3f)
                .into(view)
        }else {
            Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(GlideRoundTransform(corners)))
                .thumbnail(0.3f)
                .into(view)
        }
    }

    @JvmStatic
    fun loadCornersImage(view: ImageView, url: Int, corners: Int) {
        // This is the same rounded-corner request for a resource id, with no address swap.
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(GlideRoundTransform(corners)))
            .thumbnail(0.3f)
            .into(view)
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        // CircleCrop scales the image and cuts out the largest centered circle.
        if (url == "https://cdn.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load("https://cdn.example/static/head/ai_head.png")
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }else {
            Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, url: Int?) {
        // The same circle crop, applied to a drawable resource id.
        Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

}
