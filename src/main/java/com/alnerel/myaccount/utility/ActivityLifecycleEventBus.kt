/*
 * Lets components register for lifecycle callbacks tied to the hosting Activity, which it starts
 * observing on construction. Any context that is not an Activity throws IllegalStateException, and
 * registering the same listener twice is ignored.
 */
package com.alnerel.myaccount.utility

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ActivityLifecycleEventBus(context: Context) : ObserverRegistrar, LifecycleObserver {

    private val listeners = mutableListOf<ScreenLifecycle>()
    private val lifecycleOwner: LifecycleOwner

    init {
        if (context is Activity) {
            // The cast needs the Activity to also implement LifecycleOwner, or it throws
            // ClassCastException.
            lifecycleOwner = context as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(this)
        } else {
            // Lifecycle owner must be an activity.
            throw IllegalStateException("Screen lifecycle owner must be an Activity context.")
        }
    }

    override fun register(lifecycleEventListener: ScreenLifecycle) {
        if (!listeners.contains(lifecycleEventListener)) {
            listeners.add(lifecycleEventListener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Calls onDestroy on each listener and removes it through the same iterator, which leaves
        // the list empty without a ConcurrentModificationException.
        listeners.iterator().let {
            it.forEach { listener ->
                listener.onDestroy()
                it.remove()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        listeners.forEach { it.onCreate() }
    }
}
