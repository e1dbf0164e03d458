/*
 * Wraps the holder's web view. loadUrl passes a URL straight to it. setWebClients installs a
 * WebViewClient that hands each link the page tries to open to a caller callback. It also installs
 * a WebChromeClient that calls a second callback when loading progress reaches 100. setWebClients
 * is open, so subclasses can install different clients.
 */
package com.alnerel.myaccount.component.view

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class WebViewComponent : SupportArticleBodyView() {
    fun loadUrl(url: String) {
        viewHolder.articleBody.loadUrl(url)
    }

    open fun setWebClients(
        onLinkClickedBehavior: (String) -> Boolean,
        onPageFinishedBehavior: () -> Unit
    ) {
        val linkInterceptingWebViewClient = LinkInterceptingWebViewClient(onLinkClickedBehavior)
        val pageFinishedWebChromeClient = PageFinishedChromeClient(onPageFinishedBehavior)

        viewHolder.articleBody.webViewClient = linkInterceptingWebViewClient
        viewHolder.articleBody.webChromeClient = pageFinishedWebChromeClient
    }

    // Lets the caller decide whether a link is handled outside the web view
    class LinkInterceptingWebViewClient(private val onLinkClicked: (String) -> Boolean) :
        WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            // Returning true keeps the web view from loading the URL itself; returning false lets
            // it load as usual.
            return onLinkClicked(url)
        }
    }

    class PageFinishedChromeClient(private val onPageFinished: () -> Unit) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            when (newProgress) {
                // Other progress values are ignored, so only the step that reports 100 counts as
                // the page being finished.
                100 -> onPageFinished()
            }
        }
    }
}
