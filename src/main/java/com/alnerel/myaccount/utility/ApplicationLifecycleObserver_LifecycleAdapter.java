/*
 * Dispatches androidx lifecycle events to the wrapped ApplicationLifecycleObserver. ON_START,
 * ON_STOP and ON_DESTROY match no branch and reach the observer with no call.
 */
package com.alnerel.myaccount.utility;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards the create, resume and pause lifecycle events to the wrapped observer.
 */
public class ApplicationLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

   final ApplicationLifecycleObserver observer;

   ApplicationLifecycleObserver_LifecycleAdapter(ApplicationLifecycleObserver observer) {
      this.observer = observer;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      // The extra ON_ANY pass is dropped here, which keeps each of the three handlers from running
      // twice for one event.
      if (onAny) {
         return;
      }
      if (event == Lifecycle.Event.ON_CREATE) {
         // A null logger lets the call through; otherwise approveCall decides, which lets the
         // logger block a duplicate call to the same method name.
         if (!hasLogger || logger.approveCall("onCreate", 1)) {
            observer.onCreate();
         }
         return;
      }
      if (event == Lifecycle.Event.ON_RESUME) {
         if (!hasLogger || logger.approveCall("onResume", 1)) {
            observer.onResume();
         }
         return;
      }
      if (event == Lifecycle.Event.ON_PAUSE) {
         if (!hasLogger || logger.approveCall("onPause", 1)) {
            observer.onPause();
         }
         return;
      }
   }
}
