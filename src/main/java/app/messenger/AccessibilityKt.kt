/*
 * Screen-reader helpers for views. They check whether any spoken-feedback accessibility service is
 * on, and send delayed focus or announcement events once per MessageContainer request through its
 * isFocusRequested flag. They also install a delegate that removes click flags from a view's node.
 */
package app.messenger

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.comcast.aiq.xa.model.MessageContainer

fun Context.isAccessibilityAndTalkBackEnabled(): Boolean {
  
  val am = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
  
  // Any enabled service with spoken feedback counts here, not only TalkBack, and an empty list
  // gives false.
  val enabledServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
  
  return !enabledServices.isEmpty()
  
}

fun View.sendAccessibilityEventIfNecessary(messageContainer : MessageContainer) {
  if(messageContainer.isFocusRequested) {
    sendAccessibilityFocusEventWithDelay()
    // Clearing the flag after posting means later calls with the same container post nothing until
    // isFocusRequested is set true again.
    messageContainer.isFocusRequested = false
  }
}

// send focus event to newly added objects after a 200ms delay
fun View.sendAccessibilityFocusEventWithDelay() {
  // Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
  // such as the main thread, and the event fires there 200 ms later.
  Handler().postDelayed({sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)},200)
}


// send announcement event after a 200ms delay
fun View.sendAnnounceForAccessibility(messageContainer : MessageContainer) {
  if(messageContainer.isFocusRequested) {
    // Same one-shot pattern as sendAccessibilityEventIfNecessary, but posts TYPE_ANNOUNCEMENT
    // instead of a focus event.
    Handler().postDelayed({sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)},200)
    messageContainer.isFocusRequested = false
  }
}

fun View.setContainerAccessibility() {
  // This replaces any accessibility delegate already set on this view.
  ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
      super.onInitializeAccessibilityEvent(host, event)
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
      super.onInitializeAccessibilityNodeInfo(host, info)
      // Clears both click flags on the node reported for host every time this delegate callback runs.
      info.isClickable = false
      info.isLongClickable = false
    }
  })
}
