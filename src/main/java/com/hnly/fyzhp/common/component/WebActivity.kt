/*
 * Shows an in-app web page: the intent's "title" extra becomes the screen title, and its "linkUrl"
 * extra, when present, loads into a full-screen WebView with JavaScript on; without it the page
 * stays blank.
 */
package com.hnly.fyzhp.common.component

import android.os.Bundle
import android.webkit.WebView

import com.dreamlin.base.ui.NoBindActivity

/**
 * 内部 H5 页面：标题取 "title"，内容为加载 "linkUrl" 的 WebView。
 */
class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra("linkUrl")?.let { webView.loadUrl(it) }
    }
}
