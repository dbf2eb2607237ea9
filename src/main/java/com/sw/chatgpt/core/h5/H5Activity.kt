/*
 * Loads one URL into a WebView and keeps the toolbar title in step with the page being shown.
 * start() is the way in: it puts the URL under EXTRA_URL, initIntentData reads it back, and
 * initView loads whatever url then holds.
 */
package com.sw.chatgpt.core.h5

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityH5Binding

/**
 * Shows a web page (agreement, privacy policy) with the page's own title.
 */
class H5Activity : BaseMvvmActivity<ActivityH5Binding, BaseViewModel>() {

    companion object {
        /**
         * Key shared by start and initIntentData; both must use the same one.
         */
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    private var url: String = ""

    override fun getLayout(): Int = R.layout.activity_h5

    override fun initIntentData() {
        // A missing extra leaves url empty.
        url = intent.getStringExtra(EXTRA_URL) ?: ""
    }

    override fun initData() {
    }

    override fun initView() {
        // The title stays blank until the page reports its own.
        initTitle("")
        // Links open inside this screen rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null page title clears the toolbar title.
                initTitle(title ?: "")
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun initListener() {
    }

    override fun initResume() {
    }
}
