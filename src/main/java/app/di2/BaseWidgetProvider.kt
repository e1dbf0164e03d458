package app.di2

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection

/**
 * Base class that performs injection into a [android.content.BroadcastReceiver] before
 * optionally forwarding the broadcast to [AppWidgetProvider].
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {
  
  fun handleReceive(context: Context, intent: Intent, forwardBroadcast: Boolean) {
    // Injection runs first, so fields are set before any forwarded onReceive handling reads them.
    AndroidInjection.inject(this, context)
    
    if (forwardBroadcast) {
      super.onReceive(context, intent)
    }
  }
}
