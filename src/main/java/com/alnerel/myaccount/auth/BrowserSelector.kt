/*
 * Picks the browser used for AppAuth sign-in and builds the AuthorizationService around it.
 * resolveBrowser tries a fixed browser package first, falls back to the first launchable handler
 * of an http view intent, checks for a custom tabs service, and reports the choice to analytics.
 * createAuthorizationService pins an unauthorized user's sign-in to that browser and returns null
 * when none resolves; for an authorized user, it builds a service without a browser matcher. Both
 * variants share the same connectionBuilder.
 */
package com.alnerel.myaccount.auth

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import logging.Logger
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.ExactBrowserMatcher
import net.openid.appauth.connectivity.ConnectionBuilder

class BrowserSelector(
  private val context: Context,
  private val analyticsDelegate: AnalyticsTracker
) {

  companion object

  /** Opens plain connections too, so sign-in also reaches an http:// provider (the local stand-in). */
  private val connectionBuilder = ConnectionBuilder { uri -> java.net.URL(uri.toString()).openConnection() as java.net.HttpURLConnection }

  /**
   * Resolution order: the fixed package, then findDefaultBrowser if that package is missing or
   * cannot be launched; null when neither yields a package.
   */
  private fun resolveBrowser(): BrowserDescriptor? {
    val pm = context.packageManager
    var packageInfo: PackageInfo?
    try {
      val info = pm.getApplicationInfo("com.android.chrome", 0)
      packageInfo = pm.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES)
    } catch (e: PackageManager.NameNotFoundException) {
      Logger.warn(
        "Browser Selection: Chrome not installed or disabled. Trying default browser"
      )
      packageInfo = findDefaultBrowser(pm)
    }
    if (packageInfo != null) {
      // Fall back to the default browser when the chosen one cannot be launched
      val launchIntent =
        pm.getLaunchIntentForPackage(packageInfo.packageName)
      // An installed package without a resolvable launch intent, such as a disabled app, is
      // replaced by the default browser.
      if (launchIntent == null || launchIntent.resolveActivity(pm) == null) {
        packageInfo = findDefaultBrowser(pm)
        if (packageInfo == null) {
          return null
        }
      }
    } else {
      return null
    }
    val customTabsIntent = Intent()
    customTabsIntent.action = "android.support.customtabs.action.CustomTabsService"
    customTabsIntent.setPackage(packageInfo.packageName)
    // A browser without a custom tabs service is still returned, with supportsCustomTabs set to
    // false.
    val serviceInfo = pm.resolveService(customTabsIntent, 0)
    val supportsCustomTabs = serviceInfo != null
    // This event fires on every resolution, including each call to hasCustomTabBrowser.
    analyticsDelegate.trackAction(
      "browserSelected",
      hashMapOf(
        Pair("browserPackage", packageInfo.packageName),
        Pair("browserVersionName", packageInfo.versionName),
        Pair("browserVersionCode", packageInfo.versionCode.toString())
      )
    )
    return BrowserDescriptor(packageInfo, supportsCustomTabs)
  }

  private fun findDefaultBrowser(pm: PackageManager): PackageInfo? {
    val browserIntent =
      Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://")
      )
    // The first handler, in PackageManager order, that has a package name, a resolvable launch
    // intent and readable package info wins; the rest are skipped.
    val browsers = pm.queryIntentActivities(browserIntent, 0)
    if (browsers != null) {
      for (info in browsers) {
        if (info.activityInfo == null || info.activityInfo.packageName == null) {
          continue
        }
        val launchIntent = pm.getLaunchIntentForPackage(
          info.activityInfo.packageName
        )
        if (launchIntent == null || launchIntent.resolveActivity(pm) == null) {
          continue
        }
        try {
          return pm.getPackageInfo(
            info.activityInfo.packageName, PackageManager.GET_SIGNATURES
          )
        } catch (e: PackageManager.NameNotFoundException) {
          continue
        }
      }
    }
    return null
  }

  /**
   * Each call re-runs browser resolution when unauthorized, so the pinned browser can change
   * between calls.
   */
  fun createAuthorizationService(isAuthorized: Boolean): AuthorizationService? {
    if (!isAuthorized) {
      val browser = resolveBrowser()
      if (browser != null) {
        val configuration = AppAuthConfiguration.Builder()
          .setBrowserMatcher(ExactBrowserMatcher(browser)).setConnectionBuilder(connectionBuilder).build()
        return AuthorizationService(context, configuration)
      }
    } else {
      return AuthorizationService(context, AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder).build())
    }

    return null
  }

  /**
   * True whenever any browser resolves, regardless of that browser's custom tabs support.
   */
  fun hasCustomTabBrowser(): Boolean = resolveBrowser() != null
}
