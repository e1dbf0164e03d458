package com.alnerel.myaccount.utility

/**
 * Lifecycle callbacks for components registered as observers through [ObserverRegistrar].
 */

interface ScreenLifecycle {
    /**
     * Called when the screen is created; onDestroy marks its teardown.
     */
    fun onCreate()
    fun onDestroy()
}
