/*
 * Keeps every link opened inside the survey WebView loading in that same WebView, reporting each
 * load as handled.
 */
package com.ixnotec.chat.components;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Handles requested Urls from the Survey fragment.
 */
class UrlLoadingWebViewClient extends WebViewClient {
  UrlLoadingWebViewClient(SurveyFragment fragment) {
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
