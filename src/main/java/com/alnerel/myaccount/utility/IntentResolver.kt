/*
 * Reports whether any installed activity can handle each support intent that IntentNavigator
 * builds: call, messenger and SMS.
 */
package com.alnerel.myaccount.utility

import android.content.Context

class IntentResolver(private val context: Context, private val intentLauncher: IntentNavigator) {
  fun canResolveFirstIntent(): Boolean {
    val callSupportCallIntent = intentLauncher.getCallSupportIntent()
    // resolveActivity returns null when no activity can handle the intent, which yields false.
    return callSupportCallIntent.resolveActivity(context.packageManager) != null
  }

  fun canResolveSecondIntent(): Boolean {
    val messengerIntent = intentLauncher.getMessengerIntent()
    return messengerIntent.resolveActivity(context.packageManager) != null
  }

  fun canResolveThirdIntent(): Boolean {
    val smsIntent = intentLauncher.getSmsSupportIntent()
    return smsIntent.resolveActivity(context.packageManager) != null
  }
}
