/*
 * Loads pages into the card's article web view and installs two clients that turn web view
 * callbacks into plain lambdas. One decides for each link whether the web view loads it; the other
 * reports when loading reaches full progress.
 */
package com.alnerel.myaccount.component.view

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * [WebViewComponent] implementation.
 *
 * Manages the web view's content and clients.
 */
class WebViewCardController : WebViewComponent() {

    private class LinkClickWebViewClient(private val onLinkClicked: (String) -> Boolean) :
        WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning true from the lambda cancels loading in this web view; returning false
            // lets the web view load the URL itself.
            return onLinkClicked.invoke(request.url.toString())
        }
    }

    private class PageFinishedChromeClient(private val onPageFinished: () -> Unit) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // A progress of 100 means the page has finished loading
            if (newProgress == 100) {
                onPageFinished()
            }
        }
    }

    fun loadUrl2(url: String) {
        viewHolder.articleBody.loadUrl(url)
    }

    /**
     * Each call replaces both clients on the web view, so only the most recent pair of lambdas is
     * used.
     */
    override fun setWebClients(onLinkClicked: (String) -> Boolean, onPageFinished: () -> Unit) {
        val webViewClient = LinkClickWebViewClient(onLinkClicked)
        val chromeClient = PageFinishedChromeClient(onPageFinished)

        viewHolder.articleBody.webViewClient = webViewClient
        viewHolder.articleBody.webChromeClient = chromeClient
    }
}
