package com.alnerel.myaccount.component.view

import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class HopWebView : HopWebView2() {

	fun evaluateInitScript(initializationScript: String) {
		// Handler() uses the calling thread's looper, so the script runs after the current message
		// finishes.
		Handler().post(Runnable { viewHolder.webView.evaluateJavascript(initializationScript, null) })
	}

	fun loadPage(url: String) {
		viewHolder.webView.loadUrl(url)
	}

	fun setErrorListener(onError: (String) -> Unit) {
		viewHolder.webView.webChromeClient = WebChromeClient()
		viewHolder.webView.webViewClient = ErrorReportingWebViewClient(onError)
	}

	// The @JavascriptInterface annotated methods are called off the UI thread, so we post the result
	// to the UI thread and then we report the result to the provided functions.
	fun addHopInterface(submitBehavior: (String) -> Unit, loadBehavior: (Boolean) -> Unit) {
		// Page scripts reach this object only under the name HOP.
		viewHolder.webView.addJavascriptInterface(object {
			@JavascriptInterface
			fun retrieveHopResult(hopResponse: String): Boolean {
				// post returns false if the main looper is quitting, and that value goes back to
				// the page.
				return Handler(viewHolder.webView.context.mainLooper).post(Runnable { submitBehavior(hopResponse) })
			}

			@JavascriptInterface
			fun readyForListen(ready: Boolean): Boolean {
				return Handler(viewHolder.webView.context.mainLooper).post(Runnable { loadBehavior(ready) })
			}

		}, "HOP")
	}

	fun submitScript(submissionScript: String) {
		viewHolder.webView.evaluateJavascript(submissionScript, null)
	}

	class ErrorReportingWebViewClient(private val onError: (String) -> Unit) : WebViewClient() {
		override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
			super.onReceivedError(view, request, error)
			// error and request may be null; the message then contains the text null.
			onError("WebView received error: $error from URL: ${request?.url}.")
		}

		// Note that it is possible for onReceiveHttpError to be called without calling onReceiveError when a failure
		// occurs at the HTTP layer.
		override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
			super.onReceivedHttpError(view, request, errorResponse)
			onError("WebView received HTTP error: ${errorResponse?.statusCode} from URL: ${request?.url}.")
		}

		// Every navigation request is denied.
		override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
			// Returning true cancels every navigation the page starts, with nothing loaded
			// instead.
			return true
		}
	}

	companion object
}
