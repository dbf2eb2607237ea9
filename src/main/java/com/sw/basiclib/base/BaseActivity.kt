package com.sw.basiclib.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R

/**
 * Screen template. onCreate sets the layout, then runs initIntentData, initData, initView,
 * initListener and initResponseListener in that order; every onResume runs initResume.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayout(): Int

    abstract fun initIntentData()

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initResume()

    /** Registers the observers of request results; runs last in onCreate. */
    open fun initResponseListener() {}

    /** True subscribes the screen to EventBus from onCreate until onDestroy. */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        if (useEventBus()) EventBusHelper.register(this)
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    /** Sets getLayout() as the content; the data-binding base inflates it through its binding. */
    protected open fun initContentView() {
        setContentView(getLayout())
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }

    override fun onDestroy() {
        if (useEventBus()) EventBusHelper.unregister(this)
        super.onDestroy()
    }

    fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    /** Shows [title] in the included toolbar, whose back button closes the screen. */
    fun initTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
        findViewById<View>(R.id.toolbar_back)?.setOnClickListener { finish() }
    }
}
