/*
 * Holds a row's web view and its error text. The web view is configured once, at creation, before
 * any page loads. That setup turns on JavaScript, refuses insecure content inside secure pages,
 * and accepts third-party cookies.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class WebViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val webView = itemView.findViewById(R.id.hop_web_view) as WebView
    val error = itemView.findViewById(R.id.hop_error) as TextView

    init {
        webView.settings.apply {
            javaScriptEnabled = true
            mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Third-party cookie acceptance is set per WebView instance, so each new holder applies it
        // to its own view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
}
