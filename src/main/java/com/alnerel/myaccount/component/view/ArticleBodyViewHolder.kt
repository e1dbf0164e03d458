/*
 * Holds the WebView that renders an article body in a RecyclerView row, and configures its
 * settings once at construction so every later bind reuses them.
 */
package com.alnerel.myaccount.component.view

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.alnerel.myaccount.R

@SuppressLint("SetJavaScriptEnabled")
internal class ArticleBodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val articleBody: WebView = itemView.findViewById<View>(R.id.article_body) as WebView

    init {

        // Mixed content mode exists only from API 21, and compatibility mode lets a secure page
        // load some insecure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            articleBody.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Forced dark rendering is only applied up to API level 32
        if (Build.VERSION.SDK_INT <= 32 && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
            // The runtime feature check matters because the compat call throws on WebView builds
            // that lack FORCE_DARK.
            WebSettingsCompat.setForceDark(articleBody.settings,
                WebSettingsCompat.FORCE_DARK_ON)

        articleBody.settings.javaScriptEnabled = true
    }
}
