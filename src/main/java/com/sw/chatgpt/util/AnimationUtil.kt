/*
 * Builds a rotation animation that calls back through SingleListener when it ends; the animation
 * is returned unstarted, so the caller must start it on a view.
 */
package com.sw.chatgpt.util

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.sw.chatgpt.interface_.SingleListener

object AnimationUtil {
    /**
     * One full turn around the view's centre in 500 ms; the listener is told when it ends.
     */
    @JvmStatic
    fun rotate(listener: SingleListener): Animation {
        val animation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Runs once per play, since no repeat count is set; the listener fires only after the
            // full 500 ms turn, not on start or repeat.
            override fun onAnimationEnd(animation: Animation?) {
                listener.onConfirm()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        return animation
    }
}
