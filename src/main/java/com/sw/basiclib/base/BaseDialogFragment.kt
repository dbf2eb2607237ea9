package com.sw.basiclib.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Dialog template: inflates getLayout(), then runs initView, initListener and initResponseListener
 * once the view exists. The window is setWidth() times the screen width, placed by setGravity(),
 * on a transparent background.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initResponseListener()

    /** False swallows the back key. */
    abstract fun getCanBack(): Boolean

    abstract fun setCancelable(): Boolean

    abstract fun setCanceledOnTouchOutside(): Boolean

    /** Fraction of the screen width, 1F for the full width. */
    abstract fun setWidth(): Float

    open fun setGravity(): Int = Gravity.CENTER

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch-outside first: enabling it also makes a dialog cancelable.
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        setCancelable(setCancelable())
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !getCanBack() }
        initView()
        initListener()
        initResponseListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                (resources.displayMetrics.widthPixels * setWidth()).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(setGravity())
        }
    }
}
