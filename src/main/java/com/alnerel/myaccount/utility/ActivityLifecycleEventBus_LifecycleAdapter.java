/*
 * Routes lifecycle callbacks from the androidx lifecycle machinery to the wrapped
 * ActivityLifecycleEventBus. Any event other than ON_STOP or ON_DESTROY falls through without a
 * call.
 */
package com.alnerel.myaccount.utility;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards the stop and destroy lifecycle events to the wrapped event bus.
 */
public class ActivityLifecycleEventBus_LifecycleAdapter implements GeneratedAdapter {

   final ActivityLifecycleEventBus eventBus;

   ActivityLifecycleEventBus_LifecycleAdapter(ActivityLifecycleEventBus eventBus) {
      this.eventBus = eventBus;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      // The ON_ANY pass is ignored, so each real event reaches the bus at most once per dispatch.
      if (onAny) {
         return;
      }
      if (event == Lifecycle.Event.ON_STOP) {
         // With no logger, the call always runs. With a logger, it runs only if approveCall
         // accepts the method name, which lets the logger suppress repeat calls to the same
         // method.
         if (!hasLogger || logger.approveCall("onStop", 1)) {
            eventBus.onStop();
         }
         return;
      }
      if (event == Lifecycle.Event.ON_DESTROY) {
         if (!hasLogger || logger.approveCall("onDestroy", 1)) {
            eventBus.onDestroy();
         }
         return;
      }
   }
}
